/*
 * Overrides only the success path of ApiErrorSubscriber. The received UserComplete list goes
 * straight to FansActivity.notifySerchFansList with no filtering or null check.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.activity.FansActivity;

import java.util.List;

public class FansListSubscriber3 extends ApiErrorSubscriber<List<UserComplete>> {
    public final FansActivity activity;

    public FansListSubscriber3(FansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNextDo(List<UserComplete> usersBeans) {
        activity.notifySerchFansList(usersBeans);
    }

}
