/*
 * ORMLite argument holder that keeps one value and a flag saying whether it was set; setting null
 * still counts as set, so isValueSet tells an explicit null apart from an unset argument.
 */
package unnamed;

import com.j256.ormlite.stmt.BaseArgumentHolder;

public class ValueHolder extends BaseArgumentHolder {
    public boolean valueSet;
    public Object value;

    public ValueHolder() {
        valueSet = false;
        value = null;
    }

    public ValueHolder(Object value) {
        // Runs the no-arg constructor first so the flag starts false, then setValue marks it set.
        this();
        setValue(value);
    }

    @Override
    public boolean isValueSet() {
        return valueSet;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        valueSet = true;
        this.value = value;
    }
}
