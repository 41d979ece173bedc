/*
 * Subscriber for a save-user-info request that closes the progress dialog first on either outcome.
 * On success it posts a SaveUserInfoEvent on the default EventBus and then finishes the activity
 * reached through the callback. On failure it runs the base error handling and shows the API error
 * message as a toast.
 */
package unnamed;

import com.module.basis.ui.message.MessageManager;
import com.belnevia.solrifen.user.bean.event.SaveUserInfoEvent;

import org.greenrobot.eventbus.EventBus;

public class SaveUserInfoSubscriber extends ApiErrorSubscriber<Object> {
    public final HomePageInfoCallback callback;

    public SaveUserInfoSubscriber(HomePageInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        MessageManager.closeProgressDialog();
        ToastUtil.show(getApiErrorMsg(throwable));
    }

    @Override
    public void onNextDo(Object t) {
        MessageManager.closeProgressDialog();
        EventBus.getDefault().post(new SaveUserInfoEvent());
        this.callback.task.activity.finish();
    }
}
