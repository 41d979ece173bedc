/*
 * Copies the blocked-user list returned by the API into the blacklist screen's backing list, then
 * updates the empty-page state and the title count. A null list leaves the screen untouched.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.UserComplete;

import java.util.List;

public class BlackListCallback2 extends ApiErrorSubscriber<List<UserComplete>> {
    public final BlackListUserSubscriber subscriber;

    public BlackListCallback2(BlackListUserSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onNextDo(List<UserComplete> userCompleteList) {
        if (userCompleteList != null) {
            if (userCompleteList.size() > 0) {

                subscriber.blackListActivity.blackList.clear();
                subscriber.blackListActivity.blackList.addAll(userCompleteList);

            } else {
                subscriber.blackListActivity.blackList.clear();
                subscriber.blackListActivity.blackListAdapter.notifyDataSetChanged();

            }
            subscriber.blackListActivity.toggleEmptyPage();

            // The title gets the result size, for example 3 for three blocked users, or 0 after
            // the empty branch.
            subscriber.blackListActivity.title(userCompleteList.size());

        }
    }
}
