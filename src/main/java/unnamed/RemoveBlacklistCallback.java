package unnamed;

import com.belnevia.solrifen.user.bean.event.DoBlackListEvent;
import com.belnevia.solrifen.user.homepage.OperateActivity;

import org.greenrobot.eventbus.EventBus;

import io.rong.imlib.RongIMClient;

/**
 * Result of taking the shown user off the IM blacklist; subscribers learn of it through a
 * DoBlackListEvent(REMOVE_LIST).
 */
public class RemoveBlacklistCallback extends RongIMClient.OperationCallback {
    public final OperateActivity activity;

    public RemoveBlacklistCallback(OperateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        activity.alertWarn("" + errorCode.getMessage());
    }

    @Override
    public void onSuccess() {
        activity.alertSuccess("移除成功");
        EventBus.getDefault().post(new DoBlackListEvent(DoBlackListEvent.REMOVE_LIST));
    }
}
