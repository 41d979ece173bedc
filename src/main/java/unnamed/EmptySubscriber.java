/*
 * Declares a subclass of PlaceholderStub that adds nothing of its own.
 */
package unnamed;

public class EmptySubscriber extends PlaceholderStub {}
