/*
 * Completes a profile save request, and both outcomes close MessageManager's progress dialog.
 * Failure shows the API error message on listener.profileEditor.activity after the base handling.
 * Success posts a SaveUserInfoEvent on the default EventBus and then finishes that activity.
 */
package unnamed;

import com.module.basis.ui.message.MessageManager;
import com.belnevia.solrifen.user.bean.event.SaveUserInfoEvent;

import org.greenrobot.eventbus.EventBus;

public class SaveUserInfoObserver extends ApiErrorSubscriber<Object> {
    public final ProfileUpdateListener listener;

    public SaveUserInfoObserver(ProfileUpdateListener profileUpdateListener) {
        this.listener = profileUpdateListener;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        MessageManager.closeProgressDialog();
        listener.profileEditor.activity.alertWarn(getApiErrorMsg(e));
    }

    @Override
    public void onNextDo(Object object) {
        MessageManager.closeProgressDialog();
        EventBus.getDefault().post(new SaveUserInfoEvent());
        listener.profileEditor.activity.finish();
    }
}
