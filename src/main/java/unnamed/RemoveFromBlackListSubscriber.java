/*
 * Receives the result of removing a user from the blacklist: on success it updates the activity's
 * list, adapter, empty page and title count and then posts a BlackEvent on EventBus, and on error
 * it shows a failure toast.
 */
package unnamed;

import android.widget.Toast;

import com.belnevia.solrifen.plus.model.BlackEvent;
import com.belnevia.solrifen.plus.model.UserComplete;

import org.greenrobot.eventbus.EventBus;

public class RemoveFromBlackListSubscriber extends ApiErrorSubscriber<Object> {
    private final RemoveBlackListener outer;
    private final UserComplete removedUser;

    public RemoveFromBlackListSubscriber(RemoveBlackListener outer, UserComplete removedUser) {
        this.outer = outer;
        this.removedUser = removedUser;
    }

    @Override
    public void onError(Throwable e) {
        // super.onError runs first so ApiErrorSubscriber's own error handling happens before the
        // toast.
        super.onError(e);
        Toast.makeText(outer.activity, "移出黑名单失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNextDo(Object result) {
        // The list is changed before the adapter is notified and before the title reads its size,
        // so both reflect the removal, e.g. 3 entries become a title of 2.
        outer.activity.blackList.remove(removedUser);
        outer.activity.blackListAdapter.notifyDataSetChanged();
        Toast.makeText(outer.activity, "已移除黑名单", Toast.LENGTH_SHORT).show();
        outer.activity.toggleEmptyPage();
        outer.activity.title(outer.activity.blackList.size());
        EventBus.getDefault().post(new BlackEvent());
    }
}
