package unnamed;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;

import java.util.List;

/**
 * Loads the next page (from the screen's offset) of users who liked the post, off the main thread,
 * and hands it to the post detail on the main thread. A failed load (null) changes nothing.
 */
public class FreshLikeUserLoader implements Runnable {
    public final FreshDetailActivity activity;

    public FreshLikeUserLoader(FreshDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final List<UserComplete> users = activity.likeUserProtocol.getLikeUserList(activity.freshId, activity.offset);
        if (users == null) return;
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                activity.handlePraiseList(users);
            }
        });
    }
}
