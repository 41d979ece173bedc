/*
 * Handles a tap on an attachment's delete control by forwarding it to the adapter's child-view
 * listener with the captured position and the tag "del". Afterwards it always reports the click to
 * the Sensors Analytics click aspect through an AspectJ join point, even if the forwarded call
 * throws. The static part is built once when the class loads and reused for every click.
 */
package unnamed;

import org.aspectj.runtime.reflect.Factory;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.AttachmentAdapter;

import org.aspectj.lang.JoinPoint;

public class AttachmentDeleteClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final AttachmentAdapter adapter;
    /**
     * Adapter position captured when the listener was made; being final, it is not updated if
     * items later move.
     */
    public final int position;

    static {
        preClinit();
    }

    public AttachmentDeleteClickListener(AttachmentAdapter attachmentAdapter, int position) {
        this.adapter = attachmentAdapter;
        this.position = position;
    }

    public static void preClinit() {
        Factory factory = new Factory("AttachmentAdapter.java", AttachmentDeleteClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.AttachmentAdapter$1", "android.view.View", "v", "", "void"), 72);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            try {
                adapter.childViewClickListener.onChildViewClick(view, position, "del");
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to an erased type variable is unchecked, so the original throwable, checked or
        // not, propagates unwrapped; the RuntimeException return type only lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
