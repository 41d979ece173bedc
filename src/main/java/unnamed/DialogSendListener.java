package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.utils.ShareUtils;

/**
 * Send button of the share-to-user dialog: sends the card and the typed note to the user; the
 * dialog closes when the send succeeds (ShareMessageCallback).
 */
public final class DialogSendListener implements View.OnClickListener {
    public final Dialog dialog;
    public final UserComplete individual;
    public final FreshCustomRes consult;
    public final EditText leaveMsg;
    public final ShareUtils.ShareResultListener shareResultListener;

    public DialogSendListener(Dialog dialog, UserComplete individual, FreshCustomRes consult,
            EditText leaveMsg, ShareUtils.ShareResultListener shareResultListener) {
        this.dialog = dialog;
        this.individual = individual;
        this.consult = consult;
        this.leaveMsg = leaveMsg;
        this.shareResultListener = shareResultListener;
    }

    @Override
    public void onClick(View v) {
        BaiChuanIMHelper.sendShareMsgP2p(individual.getId(), consult,
                leaveMsg.getText().toString(), new ShareMessageCallback(this));
    }
}
