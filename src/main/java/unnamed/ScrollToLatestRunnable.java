/*
 * Smoothly scrolls the robot chat list to its last item, at index reply-list size minus one.
 */
package unnamed;

public class ScrollToLatestRunnable implements Runnable {
    public final InputClickListener owner;
    public ScrollToLatestRunnable(InputClickListener listener) {
        owner = listener;
    }
    @Override
    public void run() {
        owner.host.rvRobot.smoothScrollToPosition(owner.host.boyaChatReplyDbItems.size() - 1);
    }
}
