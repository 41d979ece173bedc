/*
 * A Runnable whose run does nothing, usable wherever a task is required.
 */
package unnamed;

public class EmptyRunnable implements Runnable {

    public EmptyRunnable() {
    }

    @Override
    public void run() {
    }
}
