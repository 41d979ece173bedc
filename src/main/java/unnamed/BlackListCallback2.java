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
        // A null list is ignored entirely: the empty page and the title stay as they were.
        if (userCompleteList != null) {
            if (userCompleteList.size() > 0) {

                subscriber.fragment.blackList.clear();
                subscriber.fragment.blackList.addAll(userCompleteList);

            } else {
                // An empty reply clears the list and refreshes the adapter.
                subscriber.fragment.blackList.clear();
                subscriber.fragment.blackListAdapter.notifyDataSetChanged();

            }
            subscriber.fragment.toggleEmptyPage();

            // The title shows the count from this reply, for example 0 when the list is empty.
            subscriber.fragment.title(userCompleteList.size());

        }
    }
}
