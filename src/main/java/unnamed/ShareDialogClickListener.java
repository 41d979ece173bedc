/*
 * Dialog button handler that dismisses the dialog, then builds a SENDTO intent from the dial
 * context's phone URI. It starts the intent only if IntentUtils finds an activity to handle it.
 * Otherwise it shows a short toast with the no-file-found hint.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.kf5.sdk.R;
import com.kf5.sdk.system.widget.DialogBox;

public class ShareDialogClickListener implements DialogBox.onClickListener {
  public final DialPhoneContext dialContext;

  public ShareDialogClickListener(DialPhoneContext dialPhoneContext) {
    dialContext = dialPhoneContext;
  }

  @Override
  public void onClick(DialogBox dialogBox) {
    dialogBox.dismiss();
    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(DialPhoneContext.getPhoneUri(dialContext)));
    if (IntentUtils.isIntentAvailable(DialPhoneContext.getContext(dialContext), intent)) {
      DialPhoneContext.getContext(dialContext).startActivity(intent);
      return;
    }
    Toast.makeText(DialPhoneContext.getContext(dialContext), DialPhoneContext.getContext(dialContext).getString(R.string.kf5_no_file_found_hint), Toast.LENGTH_SHORT).show();
  }
}
