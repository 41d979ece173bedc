package unnamed;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.user.homepage.OperateActivity;

import io.rong.imlib.RongIMClient;

/**
 * Blacklist state of the shown user: stored on the home page, which then opens its
 * more-operations sheet labelled by that state. An error leaves the sheet closed.
 */
public class BlacklistStatusCallback extends RongIMClient.ResultCallback<RongIMClient.BlacklistStatus> {
    public final OperateActivity activity;

    public BlacklistStatusCallback(OperateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(RongIMClient.BlacklistStatus status) {
        activity.isInBlack = status == RongIMClient.BlacklistStatus.IN_BLACK_LIST;
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                activity.initFootPrintDialog();
            }
        });
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
    }
}
