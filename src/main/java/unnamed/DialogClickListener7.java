/*
 * Forwards a dialog button click to a Kotlin function by passing it the dialog; the button index
 * is not used, and a null dialog fails Kotlin's not-null check before the function runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class DialogClickListener7 implements DialogInterface.OnClickListener {
    public final Function1 action;

    public DialogClickListener7(Function1 function1) {
        action = function1;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNull(dialog, "dialog");
        action.invoke(dialog);
    }
}
