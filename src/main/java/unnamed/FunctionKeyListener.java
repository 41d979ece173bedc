/*
 * Adapts a Kotlin three-argument function to a dialog key listener. It forwards the dialog, key
 * code and event, and returns the function's Boolean result as the consumed flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.functions.Function3;

public final class FunctionKeyListener implements DialogInterface.OnKeyListener {
    public final Function3 handler;

    public FunctionKeyListener(Function3 handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Object obj = this.handler.invoke(dialog, keyCode, event);
        // A null result throws here, before the Boolean cast and unboxing.
        Intrinsics.checkExpressionValueIsNotNull(obj, "invoke(...)");
        return ((Boolean) obj).booleanValue();
    }
}
