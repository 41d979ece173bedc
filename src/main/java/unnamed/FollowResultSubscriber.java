/*
 * Handles the response to a follow request started from FollowClickListener. On success it
 * switches the holder's marks to the followed state and posts a FocusEvent for that user. On error
 * it shows the API error message.
 */
package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.user.bean.event.FocusEvent;

import org.greenrobot.eventbus.EventBus;

public class FollowResultSubscriber extends ApiErrorSubscriber<Object> {
    public final FollowClickListener followClickListener;

    public FollowResultSubscriber(FollowClickListener followClickListener) {
        this.followClickListener = followClickListener;
    }

    @Override
    public void onError(Throwable e) {
        // Only the error toast is shown here; super.onError is not called.
        ToastUtil.show(getApiErrorMsg(e));
    }

    @Override
    public void onNextDo(Object o) {
        followClickListener.holder.setVisible(R.id.my_focus_mark, true);
        followClickListener.holder.setVisible(R.id.my_un_focus_mark, false);
        // Listeners on the default EventBus are told that this user id is now followed.
        FocusEvent focusEvent = new FocusEvent();
        focusEvent.userId = followClickListener.userComplete.getId();
        focusEvent.isFocused = true;
        EventBus.getDefault().post(focusEvent);
    }
}
