/*
 * Sets the fans page title from the statistic. A positive count is shown as "粉丝 (n)" and stored in
 * fansTotal, so 12 gives "粉丝 (12)". Zero or less shows the bare title and leaves fansTotal
 * untouched.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.Statistic;
import com.belnevia.solrifen.user.activity.FansActivity;

public class FansStatisticSubscriber extends ApiErrorSubscriber<Statistic> {
    public final FansActivity activity;

    public FansStatisticSubscriber(final FansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNextDo(Statistic t) {
        if (t.getFans() > 0) {
            activity.titleBar.setTitleName("粉丝 (" + t.getFans() + ")");
            activity.fansTotal = t.getFans();
        } else {
            activity.titleBar.setTitleName("粉丝");
        }
    }
}
