/*
 * Closes the progress dialog on both outcomes of the save request. On failure it shows the API
 * error text as a warning on the presenter's activity. On success it posts a SaveUserInfoEvent on
 * the default EventBus for any registered subscribers.
 */
package unnamed;

import com.module.basis.ui.message.MessageManager;
import com.belnevia.solrifen.user.bean.event.SaveUserInfoEvent;

import org.greenrobot.eventbus.EventBus;

public class SaveUserInfoSubscriber2 extends ApiErrorSubscriber<Object> {

    public final ProfileSaveCallback profileCallback;

    public SaveUserInfoSubscriber2(ProfileSaveCallback profileCallback) {
        this.profileCallback = profileCallback;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        MessageManager.closeProgressDialog();
        profileCallback.presenter.activity.alertWarn(getApiErrorMsg(e));
    }

    @Override
    public void onNextDo(Object o) {
        MessageManager.closeProgressDialog();
        EventBus.getDefault().post(new SaveUserInfoEvent());
    }
}
