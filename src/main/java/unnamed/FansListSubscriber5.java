/*
 * Handles a successful fan-list page: advances the activity's page counter, then hands the list to
 * the activity.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.activity.FansActivity;

import java.util.List;

public class FansListSubscriber5 extends ApiErrorSubscriber<List<UserComplete>> {

    public final FansActivity activity;

    public FansListSubscriber5(FansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNextDo(List<UserComplete> list) {
        // The counter is incremented before the list is shown, so the next request asks for the
        // following page.
        activity.pageNo++;
        this.activity.notifyDataFansList(list);
    }
}
