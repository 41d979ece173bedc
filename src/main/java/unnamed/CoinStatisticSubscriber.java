/*
 * Receives a Statistic result through the ApiErrorSubscriber callback and writes its score as text
 * into the coin count view of the given MyCoinActivity.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.Statistic;
import com.belnevia.solrifen.plus.ui.coin.MyCoinActivity;

public class CoinStatisticSubscriber extends ApiErrorSubscriber<Statistic> {

    public final MyCoinActivity activity;

    public CoinStatisticSubscriber(MyCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNextDo(Statistic statistic) {
        // A null result leaves the displayed count as it was.
        if (statistic != null) {
            activity.my_coin_num_tv.setText(statistic.getScore() + "");
        }
    }
}
