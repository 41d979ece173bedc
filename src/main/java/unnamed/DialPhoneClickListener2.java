/*
 * Dialog button handler that closes the dialog and opens the dialer for the stored URI, or shows a
 * toast when no activity can handle the dial intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.kf5.sdk.R;
import com.kf5.sdk.system.widget.DialogBox;

public final class DialPhoneClickListener2 implements DialogBox.onClickListener {
    public final String url;
    public final Context ctx;

    public DialPhoneClickListener2(String str, Context context) {
        this.url = str;
        this.ctx = context;
    }

    @Override // com.kf5.sdk.system.widget.DialogBox.onClickListener
    public void onClick(DialogBox dialogBox) {
        dialogBox.dismiss();
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(this.url));
        // Checking first avoids starting an intent that nothing handles, which would throw
        // ActivityNotFoundException.
        if (IntentUtils.isIntentAvailable(this.ctx, intent)) {
            this.ctx.startActivity(intent);
        } else {
            Context context = this.ctx;
            // The 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, context.getString(R.string.kf5_no_file_found_hint), 0).show();
        }
        }
}
