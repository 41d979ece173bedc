/*
 * Smoothly scrolls the fragment's robot chat list to its last session, at position size minus one;
 * with no sessions that position is -1.
 */
package unnamed;

public class ScrollToBottomRunnable2 implements Runnable {
        public final ScrollToBottomClickListener outer;

        public ScrollToBottomRunnable2(ScrollToBottomClickListener scrollToBottomClickListener) {
            outer = scrollToBottomClickListener;
        }

        //滚动到底部
        @Override
        public void run() {
            outer.fragment.rvRobot.smoothScrollToPosition(outer.fragment.robotSessions.size() - 1);
        }
    }
