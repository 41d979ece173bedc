/*
 * Declares a size accessor whose body throws instead of returning a count.
 */
package unnamed;

public class SizeProvider {
    public int size() {
        throw null;
    }
}
