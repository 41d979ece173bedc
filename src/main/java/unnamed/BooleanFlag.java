package unnamed;

/**
 * Stores the flag passed to callback a(...) and ignores its object argument; the accessors read
 * and replace that same field.
 */
public class BooleanFlag implements u.aly.g {

    public boolean enabled = false;

    @Override
    public void a(Object object, boolean isFlag) {
        this.enabled = isFlag;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
