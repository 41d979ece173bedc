/*
 * Bridges an Android dialog click to a Kotlin one-argument function, passing the dialog on and
 * ignoring the clicked button index.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class DialogClickListener8 implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        Function1 function1 = this.onClickAction;
        // Throws before the action runs if the platform passes a null dialog.
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
        function1.invoke(dialog);
    }

    public DialogClickListener8(kotlin.jvm.functions.Function1 function1) {
        this.onClickAction = function1;
    }


    public final Function1 onClickAction;
}
