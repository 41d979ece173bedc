/*
 * Applies a successful Statistic response to PublishActivity: it stores the score as the
 * activity's total coin count and toggles the coin input row and the no-coin notice so that only
 * one of them shows.
 */
package unnamed;

import android.view.View;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.Statistic;
import com.belnevia.solrifen.user.activity.PublishActivity;

public class CoinStatisticCallback extends ApiErrorSubscriber<Statistic> {
    private final PublishActivity activity;

    public CoinStatisticCallback(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNextDo(Statistic statistic) {
        // A null statistic leaves the activity's count and views untouched.
        if (statistic != null) {
            activity.totalCoinNum = statistic.getScore();
            // A positive score, for example 120, fills the hint through the left_coin format and
            // shows the input row; zero or a negative score hides the row and shows the no-coin
            // notice.
            if (activity.totalCoinNum > 0) {
                activity.editCoinNumHint.setHint(String.format(UIUtils.getString(R.string.left_coin), statistic.getScore()));
                activity.editCoinNumRl.setVisibility(View.VISIBLE);
                activity.noCoinInfo.setVisibility(View.GONE);
            } else {
                activity.editCoinNumRl.setVisibility(View.GONE);
                activity.noCoinInfo.setVisibility(View.VISIBLE);
            }
        }
    }
}
