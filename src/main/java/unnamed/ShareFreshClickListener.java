/*
 * Share item of the feed detail action sheet: it passes the activity and its freshItem to
 * ShareUtils.share with false.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.plus.utils.ShareUtils;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;

/**
 * 分享
 */
public class ShareFreshClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final FreshDetailActivity activity;

    public ShareFreshClickListener(FreshDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        // freshItem is read at tap time, so the share uses the item the activity holds then.
        ShareUtils.share(activity, activity.freshItem, false);
    }
}
