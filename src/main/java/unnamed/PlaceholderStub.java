/*
 * Empty class with no members; instances hold no state or behavior.
 */
package unnamed;

public class PlaceholderStub {}
