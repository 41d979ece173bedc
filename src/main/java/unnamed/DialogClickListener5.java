/*
 * Adapts a Kotlin Function1 to a dialog click listener, so every click invokes the callback with
 * the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class DialogClickListener5 implements DialogInterface.OnClickListener {
  public final Function1 callback;
  
  public DialogClickListener5(final Function1 callback) {
    this.callback = callback;
  }
  
  @Override
  public final void onClick(final DialogInterface dialogInterface, final int n) {
    final Function1 callback = this.callback;
    // The button index is ignored and the callback's return value is discarded.
    callback.invoke(dialogInterface);
  }
}
