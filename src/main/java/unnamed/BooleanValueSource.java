/*
 * Wraps a single mutable boolean as a BooleanSource, and getValue returns whatever the public
 * field currently holds.
 */
package unnamed;

public final class BooleanValueSource extends BooleanSource {
    public boolean value;

    public BooleanValueSource(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean getValue() {
        return value;
    }
}
