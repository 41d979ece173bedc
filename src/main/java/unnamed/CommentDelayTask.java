package unnamed;

import android.view.View;

import com.belnevia.solrifen.user.activity.FreshDetailActivity;

/**
 * Runs shortly after the comments of a post detail were loaded for a reply: scrolls the detail so
 * that the comment being replied to (optPosition) comes into view.
 */
public class CommentDelayTask implements Runnable {
    public final CommentLoadTask task;

    public CommentDelayTask(CommentLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        FreshDetailActivity activity = task.finder.activity;
        if (activity.optPosition < 0 || activity.recyclerView == null || activity.nestedScrollView == null) {
            return;
        }
        View item = activity.layoutManager.findViewByPosition(activity.optPosition);
        if (item == null) {
            return;
        }
        activity.nestedScrollView.smoothScrollTo(0, activity.recyclerView.getTop() + item.getTop());
    }
}
