/*
 * Takes a list of ExpandUser from a request and replaces the activity's expandUsers contents with
 * it, clearing first so no old entries remain. initExpandTie is called only after the list is
 * filled.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.ExpandUser;
import com.belnevia.solrifen.plus.ui.expand.home.ExpandHomeActivity;

import java.util.List;

public class ExpandUsersObserver extends ApiErrorSubscriber<List<ExpandUser>> {

    public final ExpandHomeActivity activity;

    public ExpandUsersObserver(ExpandHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNextDo(List<ExpandUser> expandUsers) {
        activity.expandUsers.clear();
        activity.expandUsers.addAll(expandUsers);

        activity.initExpandTie();
    }
}
