/*
 * Dialog button handler that dismisses the dialog and then starts an ACTION_SENDTO intent for the
 * stored url. If no installed activity can handle the intent, it shows a short toast instead.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.kf5.sdk.R;
import com.kf5.sdk.system.widget.DialogBox;

public final class ShareTextDialogListener implements DialogBox.onClickListener {
    public final Context context;
    public final String url;
    public ShareTextDialogListener(String url, Context context){
        this.url = url;
        this.context = context;
    }

    @Override
    public void onClick(DialogBox dialog) {
        dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
        // Checking first avoids the ActivityNotFoundException that startActivity throws for an
        // unhandled intent.
        if (IntentUtils.isIntentAvailable(context, intent))
            context.startActivity(intent);
        else
            Toast.makeText(context, context.getString(R.string.kf5_no_file_found_hint), Toast.LENGTH_SHORT).show();

    }
}
