/*
 * Click listener that dismisses a dialog shown by the sticker detail fragment and reports the
 * click to AspectJ-based click-tracking advice. The static initializer builds the join point's
 * static part once for the class. Each click then creates a join point from it and dismisses the
 * dialog. A finally block hands the join point to the analytics advice, so the advice runs even
 * when dismiss throws.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.detail.ExpandStickerDetailFragment;

import org.aspectj.lang.JoinPoint;

public class DismissDialogClickListener6 implements View.OnClickListener {

    static {
        // Must run before any click, because onClick builds its join point from staticPart.
        initStaticParts();
    }

    public final ExpandStickerDetailFragment fragment;
    public final Dialog dialog;

    public DismissDialogClickListener6(ExpandStickerDetailFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public static JoinPoint.StaticPart staticPart;

    public static void initStaticParts() {
        AspectFactory factory = new AspectFactory("ExpandStickerDetailFragment.java", DismissDialogClickListener6.class);
        staticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.expand.expandsticker.detail.ExpandStickerDetailFragment$6",
                        "android.view.View", "v", "", "void"), 411);
    }

    @Override
    public void onClick(View v) {
        try {
            // A new join point is made for each click. It carries this listener and the clicked
            // view as arguments.
            JoinPoint jp = AspectFactory.makeJoinPoint(staticPart, this, this, v);
            try {
                dialog.dismiss();
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(jp);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows whatever the click advice throws without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
