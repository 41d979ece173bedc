/*
 * Presenter that only stores the given reward view in mBaseView and adds no behavior.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.reward.RewardContract;

public class RewardPresenter extends BasePresenter2<RewardContract.View> implements RewardContract.Presenter {
    public RewardPresenter(@NonNull RewardContract.View baseView) {
        mBaseView = baseView;
    }
}
