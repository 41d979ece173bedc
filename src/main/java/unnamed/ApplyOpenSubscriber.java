/*
 * Posts an ApplyOpenEvent on the default EventBus carrying true for each value received and false
 * on error. When the stream completes, it finishes the activity of the listener's fragment.
 */
package unnamed;

import com.belnevia.solrifen.user.bean.event.ApplyOpenEvent;

import org.greenrobot.eventbus.EventBus;

public class ApplyOpenSubscriber extends ApiErrorSubscriber<Object> {
    public final TeacherApplySubmitListener listener;

    public ApplyOpenSubscriber(TeacherApplySubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onNextDo(Object o) {
        EventBus.getDefault().post(new ApplyOpenEvent(true));
    }


    @Override
    public void onError(Throwable t) {
        super.onError(t);
        EventBus.getDefault().post(new ApplyOpenEvent(false));
    }

    @Override
    public void onComplete() {
        super.onComplete();
        listener.fragment.mActivity.finish();
    }


}
