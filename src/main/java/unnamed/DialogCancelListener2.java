/*
 * Adapts a Kotlin one-argument function into a dialog cancel listener that passes the cancelled
 * dialog to that function.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class DialogCancelListener2 implements DialogInterface.OnCancelListener {
      public final Function1 listener;

      public DialogCancelListener2(Function1 listener) {
            this.listener = listener;
      }

      @Override
      public final void onCancel(DialogInterface dialog) {
            // The function's result is discarded, but the Intrinsics check throws if it is null.
            // The function must therefore return a non-null value such as Unit.
            Intrinsics.checkExpressionValueIsNotNull(this.listener.invoke(dialog), "invoke(...)");
      }
}
