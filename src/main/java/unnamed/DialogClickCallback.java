/*
 * Adapts a Kotlin one-argument function to a dialog click listener: each click checks that the
 * dialog is not null and then invokes the function with it, without passing on the button index.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class DialogClickCallback implements DialogInterface.OnClickListener {
   public final Function1 callback;

   public DialogClickCallback(Function1 callback) {
      this.callback = callback;
   }

   public final void onClick(DialogInterface dialog, int which) {
      Function1 function = this.callback;
      Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
      function.invoke(dialog);
   }
}
