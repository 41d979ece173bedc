package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.belnevia.solrifen.user.widget.DialogUtils;

/**
 * "Retry" of the failed mail forwarding: the retry dialog closes and the forward dialog opens
 * again with the same address and attachments.
 */
public class RetryMailboxClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;
    public final String emailAddress;
    public final String[] attachIds;

    public RetryMailboxClickListener(Dialog dialog, Activity activity, String emailAddress, String[] attachIds) {
        this.dialog = dialog;
        this.activity = activity;
        this.emailAddress = emailAddress;
        this.attachIds = attachIds;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        DialogUtils.showForwardMailboxDialog(activity, emailAddress, attachIds).show();
    }
}
