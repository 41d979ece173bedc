/*
 * Adapts a Kotlin one-argument function to a dialog click listener; each click, whatever the
 * button, passes the dialog itself to the function.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class DialogClickListener6 implements DialogInterface.OnClickListener {
   public final Function1 callback;

   @Override
   public final void onClick(DialogInterface dialog, int button) {
      callback.invoke(dialog);
   }

   public DialogClickListener6(Function1 callback) {
      this.callback = callback;
   }
}
