/*
 * Subscriber for an apply-open request that reports the outcome through the default EventBus. Each
 * emitted value posts ApplyOpenEvent(true) and an error posts ApplyOpenEvent(false). Completion
 * finishes the activity held by the owner's fragment.
 */
package unnamed;

import com.belnevia.solrifen.user.bean.event.ApplyOpenEvent;

import org.greenrobot.eventbus.EventBus;

public class ApplyOpenObserver extends ApiErrorSubscriber<Object> {
    public final StudentApplyClickListener owner;

    public ApplyOpenObserver(StudentApplyClickListener owner) {
        this.owner = owner;
    }

    @Override public void onNextDo(Object o) {
        EventBus.getDefault().post(new ApplyOpenEvent(true));
    }

    @Override public void onError(Throwable t) {
        super.onError(t);
        EventBus.getDefault().post(new ApplyOpenEvent(false));
    }

    @Override public void onComplete() {
        super.onComplete();
        // Only the completion path closes the activity; after an error the screen stays open.
        owner.fragment.mActivity.finish();
    }
}
