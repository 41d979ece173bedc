package unnamed;

import com.belnevia.solrifen.user.homepage.SchoolPageActivity;

/**
 * Runs a moment after a leave-message change that came without details: the school page reloads
 * its leave messages.
 */
public class EmptyCommentEventRunnable implements Runnable {
    public final SchoolPageActivity activity;

    public EmptyCommentEventRunnable(SchoolPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.leaveMsgFragment != null) {
            activity.leaveMsgFragment.getLeaveList(true);
        }
    }
}
