/*
 * Dialog button handler that closes the dialog and opens the dialer with the phone URI from a
 * DialPhoneContext, or shows a toast when nothing can handle the intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.kf5.sdk.R;
import com.kf5.sdk.system.widget.DialogBox;

public class DialPhoneClickListener3 implements DialogBox.onClickListener {

  public final DialPhoneContext dialPhoneContext;

  public DialPhoneClickListener3(DialPhoneContext dialPhoneContext) {
    this.dialPhoneContext = dialPhoneContext;
  }

  @Override public void onClick(DialogBox dialogBox) {
    dialogBox.dismiss();
    // ACTION_DIAL only fills in the number for the user to place the call, so no call permission
    // is needed.
    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(DialPhoneContext.getPhoneUri(dialPhoneContext)));
    // Checking first avoids the ActivityNotFoundException that startActivity throws when no
    // activity matches.
    if (IntentUtils.isIntentAvailable(DialPhoneContext.getContext(dialPhoneContext), dialIntent)) {
      DialPhoneContext.getContext(dialPhoneContext).startActivity(dialIntent);
    } else {
      Toast.makeText(DialPhoneContext.getContext(dialPhoneContext), DialPhoneContext.getContext(dialPhoneContext).getString(R.string.kf5_no_file_found_hint), Toast.LENGTH_SHORT).show();
    }
  }
}
