/*
 * An abstract base class with no members or behaviour.
 */
package unnamed;

public abstract class PlaceholderBase {
}
