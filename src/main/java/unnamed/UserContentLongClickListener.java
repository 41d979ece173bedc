package unnamed;

import android.view.View;

import com.belnevia.solrifen.user.activity.FreshDetailActivity;

/**
 * Long press on the text of a post detail: offers to copy the post's text.
 */
public class UserContentLongClickListener implements View.OnLongClickListener {
    public final FreshDetailActivity activity;

    public UserContentLongClickListener(FreshDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        if (activity.freshItem == null) return false;
        CopyPopWindowHelper.showCopyPopWindow(activity, v, 0, null, activity.freshItem.getContent(), null);
        return true;
    }
}
