/*
 * When run, stores the first callback argument under "responseHeaders" in the pair's second value.
 * args must hold at least one element.
 */
package unnamed;

public class HeadersCallbackRunnable implements Runnable {

    public final DispatchPair owner;

    public final Object[] args;

    public HeadersCallbackRunnable(DispatchPair dispatchPair, Object[] args) {
        this.owner = dispatchPair;
        this.args = args;
    }

    @Override
    public void run() {
        this.owner.second.put("responseHeaders", this.args[0]);
    }
}
