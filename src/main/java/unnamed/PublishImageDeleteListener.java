package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.user.adapter.PublishGridAdapter;

import org.aspectj.lang.JoinPoint;

/**
 * Handles a tap on an image's delete control in the publish grid. The tap is reported to the
 * click-tracking aspect. The tapped position is fixed when the listener is made, and the removal
 * is delegated to the adapter's listener.
 */
public class PublishImageDeleteListener implements View.OnClickListener {
    /**
     * Filled once by preClinit in the static initializer, so it is ready before any click builds a
     * join point from it.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final PublishGridAdapter adapter;
    public final int position;

    static {
        preClinit();
    }

    public PublishImageDeleteListener(PublishGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("PublishGridAdapter.java", PublishImageDeleteListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.adapter.PublishGridAdapter$1", "android.view.View", "v", "", "void"), 132);
    }

    @Override
    public void onClick(View view) {
        try {
            // A new join point is built for each click, from the shared static part plus this
            // listener and the clicked view.
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                // With no listener on the adapter, the click does nothing except being reported.
                if (this.adapter.listener != null) {
                    this.adapter.listener.delImg(this.position);
                }
            } finally {
                // Sits in finally, so the click is reported even when delImg throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves onClick unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
