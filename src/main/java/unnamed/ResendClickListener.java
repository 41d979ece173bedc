/*
 * Asks the user, through a dialog, whether to resend a message when its view is clicked.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.kf5.sdk.R;
import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.system.widget.DialogBox;

/**
 * <p/>
 * 重发消息单击事件监听
 */
public class ResendClickListener extends BaseClickableView {
    /**
     * Not final, so the message this listener resends can be replaced after construction.
     */
    public IMMessage message;

    public ResendClickListener(Context context, IMMessage message) {
        super(context);
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        try {
            DialogBox dialog = new DialogBox(context);
            dialog.setMessage(context
                    .getString(R.string.kf5_resend_message_hint));
            // Cancel has no listener, so it only dismisses.
            dialog.a(context.getString(R.string.kf5_cancel),
                    null);
            // The resend button gets this listener, so ResendDialogClickListener can reach the
            // message.
            dialog.b(context.getString(R.string.kf5_resend),
                    new ResendDialogClickListener(this));
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
