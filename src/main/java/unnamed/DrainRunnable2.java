/*
 * Running it marks the target ChannelSession as drained, then sends that session a drain event
 * with an empty argument array.
 */
package unnamed;

public class DrainRunnable2 implements Runnable {
    private final ChannelSession target;

    public DrainRunnable2(ChannelSession outer, ChannelSession target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.drained = true;
        target.send("drain", new Object[0]);
    }
}
