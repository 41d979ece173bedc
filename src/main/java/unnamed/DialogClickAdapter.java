/*
 * Adapts a Kotlin one-argument function to a DialogInterface click listener, passing the dialog
 * and dropping the clicked button index.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class DialogClickAdapter implements android.content.DialogInterface.OnClickListener {
   public final Function1 callback;

   @Override
   public final void onClick(DialogInterface dialog, int res) {
      Function1 function = this.callback;
      // Throws if the dialog is null, so the callback is never invoked with null.
      Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
      function.invoke(dialog);
   }

   public DialogClickAdapter(Function1 callback) {
      this.callback = callback;
   }
}
