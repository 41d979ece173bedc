/*
 * Adapts a Kotlin two-argument function to a dialog click listener, forwarding the dialog and the
 * which index unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function2;

public final class DialogClickListener4 implements DialogInterface.OnClickListener {
    public final Function2 action;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Function2 action = this.action;
        // Fails fast on a null dialog before the action is invoked.
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
        action.invoke(dialog, which);
    }

    public DialogClickListener4(Function2 action) {
        this.action = action;
    }
}
