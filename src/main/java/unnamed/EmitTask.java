package unnamed;

/**
 * Carries these fields into the ip runnable, which receives this instance when a(...) fires.
 */
public class EmitTask implements com.kf5Engine.b.c.a {
    public final lp target;
    public final boolean[] flags;
    public final int index;
    public final lp callback;

    public EmitTask(lp target, boolean[] flags, int index, lp callback) {
        this.target = target;
        this.flags = flags;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public void a(Object... args) {
        // Defers handling of the arguments to a runnable queued through Lq
        Lq.a(new ip(this, args));
    }

}
