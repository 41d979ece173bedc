/*
 * Passes each fan list delivered to onNextDo straight to the fans activity through
 * notifyDataFansList, without filtering it.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.activity.FansActivity;

import java.util.List;

public class FansListSubscriber2 extends ApiErrorSubscriber<List<UserComplete>> {

    public final FansActivity activity;

    public FansListSubscriber2(FansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNextDo(List<UserComplete> list) {
        activity.notifyDataFansList(list);
    }
}
