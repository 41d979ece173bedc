/*
 * Subscriber for the follower count. A positive count goes into the fans screen's title, so 12
 * gives "粉丝 (12)", and is also stored in fansTotal. Zero or less shows plain "粉丝" and leaves
 * fansTotal unchanged.
 */
package unnamed;

import com.belnevia.solrifen.user.activity.FansActivity;

public class FansCountObserver extends ApiErrorSubscriber<Long> {
    public final FansActivity activity;

    public FansCountObserver(FansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNextDo(Long aLong) {
        if (aLong > 0) {
            activity.titleBar.setTitleName("粉丝 (" + aLong + ")");
            activity.fansTotal = aLong;
        } else {
            activity.titleBar.setTitleName("粉丝");
        }
    }
}
