/*
 * Holds one method whose every call throws a NullPointerException.
 */
package unnamed;

public class StubHolder {

    public int computeValue() {
        throw null;
    }

}
