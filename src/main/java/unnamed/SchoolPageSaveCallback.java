/*
 * Handles a school page save result. Success closes the progress dialog, posts a SaveUserInfoEvent
 * and finishes the activity, while failure closes it and shows a toast.
 */
package unnamed;

import com.module.basis.ui.message.MessageManager;
import com.belnevia.solrifen.user.bean.event.SaveUserInfoEvent;
import com.belnevia.solrifen.user.homepage.SchoolPageEditActivity;

import org.greenrobot.eventbus.EventBus;

public class SchoolPageSaveCallback extends ApiErrorSubscriber<Object> {
    private final SchoolPageEditActivity activity;

    public SchoolPageSaveCallback(SchoolPageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // Failure also closes the dialog, so a failed save does not leave it showing over the
        // still-open screen.
        MessageManager.closeProgressDialog();
        ToastUtil.show("保存失败");
    }

    @Override
    public void onNextDo(Object obj) {
        MessageManager.closeProgressDialog();
        EventBus.getDefault().post(new SaveUserInfoEvent());
        activity.finish();
    }
}
