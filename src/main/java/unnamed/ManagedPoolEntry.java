/*
 * Lets a pending wait be aborted whether abort comes before or after a waiting thread is attached.
 * The aborted flag is kept, and any attached thread is interrupted.
 */
package unnamed;

import cz.msebera.android.httpclient.impl.conn.tsccm.WaitingThread;

@Deprecated
public class ManagedPoolEntry {

    public boolean aborted;
    public WaitingThread thread;

    public void abort() {
        this.aborted = true;
        WaitingThread thread = this.thread;
        if (thread != null) {
            thread.interrupt();
        }
    }

    public void attach(final WaitingThread thread) {
        this.thread = thread;
        // If abort came first, the thread is interrupted as soon as it is attached.
        if (aborted)
            thread.interrupt();
    }
}
