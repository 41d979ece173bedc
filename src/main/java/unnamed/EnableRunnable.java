/*
 * A Runnable whose only effect is to set the shared DebouncedClickListener.enabled flag back to
 * true.
 */
package unnamed;

public final class EnableRunnable implements Runnable {
    @Override // java.lang.Runnable
    public void run() {
        DebouncedClickListener.enabled = true;
    }
}
