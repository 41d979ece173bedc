/*
 * Empty class with no fields, methods or constructors declared.
 */
package unnamed;

public class PlaceholderHolder {
}
