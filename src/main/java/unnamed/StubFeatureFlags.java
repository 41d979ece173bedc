/*
 * Both checks throw NullPointerException, since throw null does, and never return.
 */
package unnamed;

public class StubFeatureFlags {
    public boolean isReady() {
        throw null;
    }

    public boolean isEnabled() {
        throw null;
    }
}
