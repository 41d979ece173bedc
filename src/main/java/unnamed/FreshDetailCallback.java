/*
 * Subscriber for a reward list request that hands each received List<UserComplete> to
 * FreshDetailActivity.handleRewardList, leaving error handling to ApiErrorSubscriber.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;

import java.util.List;

public class FreshDetailCallback extends ApiErrorSubscriber<List<UserComplete>> {
    public final FreshDetailActivity activity;

    public FreshDetailCallback(FreshDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNextDo(List<UserComplete> userCompletes) {
        activity.handleRewardList(userCompletes);
    }
}
