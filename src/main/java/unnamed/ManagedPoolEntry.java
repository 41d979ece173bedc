package unnamed;

@Deprecated
public class ManagedPoolEntry {

    public boolean aborted;
    public InterruptibleThread thread;

    public void abort() {
        this.aborted = true;
        InterruptibleThread thread = this.thread;
        if (thread != null) {
            thread.interrupt();
        }
    }

    /**
     * If abort came first, the thread is interrupted as soon as it attaches.
     */
    public void attach(final InterruptibleThread thread) {
        this.thread = thread;
        if (aborted)
            thread.interrupt();
    }
}
