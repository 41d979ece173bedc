/*
 * On each delivered list of users from a fans search, first bumps the activity's searchPageNo and
 * then hands the list to notifySerchFansList.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.activity.FansActivity;

import java.util.List;

public class FansListSubscriber4 extends ApiErrorSubscriber<List<UserComplete>> {
    public final FansActivity activity;

    public FansListSubscriber4(FansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNextDo(final List<UserComplete> userSimpleList) {
        activity.searchPageNo++;
        activity.notifySerchFansList(userSimpleList);
    }

}
