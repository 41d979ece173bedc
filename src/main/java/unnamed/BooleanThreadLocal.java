/*
 * Thread-local boolean flag that starts as false on every thread and keeps a reference to its
 * owner.
 */
package unnamed;

public class BooleanThreadLocal extends ThreadLocal<Boolean> {

    public final BooleanThreadLocalOwner owner;

    public BooleanThreadLocal(BooleanThreadLocalOwner owner) {
        this.owner = owner;
    }

    @Override
    public Boolean initialValue() {
        return false;
    }

}
