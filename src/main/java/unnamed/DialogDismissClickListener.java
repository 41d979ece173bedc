package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog on any click.
 */
public final class DialogDismissClickListener implements View.OnClickListener {

  public final Dialog dialog;

  public DialogDismissClickListener(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
