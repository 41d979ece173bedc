package unnamed;

import com.belnevia.solrifen.plus.model.DelLeaveMsgEvent;
import com.belnevia.solrifen.user.homepage.leavemsg.LeaveMsgDetailFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Result of deleting the shown leave message: the lists are told (DelLeaveMsgEvent) and the detail
 * page closes; a failure shows the API message.
 */
public class DelLeaveMsgCallback extends ApiErrorSubscriber<Object> {
    public final LeaveMsgDetailFragment fragment;

    public DelLeaveMsgCallback(LeaveMsgDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        fragment.alertWarn(getApiErrorMsg(e));
    }

    @Override
    public void onNextDo(Object result) {
        EventBus.getDefault().post(new DelLeaveMsgEvent(fragment.id));
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
