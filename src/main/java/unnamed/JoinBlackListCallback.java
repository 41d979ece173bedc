/*
 * Reports the result of an IM blacklist request on the activity. On failure it shows the error's
 * message; on success it shows "加入成功" and posts a DoBlackListEvent(1) to the default EventBus.
 */
package unnamed;

import com.belnevia.solrifen.user.bean.event.DoBlackListEvent;
import com.belnevia.solrifen.user.homepage.OperateActivity;

import io.rong.imlib.RongIMClient;

import org.greenrobot.eventbus.EventBus;

public class JoinBlackListCallback extends RongIMClient.OperationCallback{
    public final OperateActivity activity;

    public JoinBlackListCallback(OperateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        activity.alertWarn(""+errorCode.getMessage());
    }

    @Override
    public void onSuccess() {
        activity.alertSuccess("加入成功");
        EventBus.getDefault().post(new DoBlackListEvent(1));
    }
}
