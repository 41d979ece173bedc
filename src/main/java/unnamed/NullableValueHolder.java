/*
 * Declares two getters, and calling either throws a NullPointerException.
 */
package unnamed;

public class NullableValueHolder {

    public Boolean getEnabledFlag() {
        throw null;
    }

    public Long getTimestamp() {
        throw null;
    }
}
