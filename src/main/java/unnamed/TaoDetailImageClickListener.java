/*
 * Handles a click on an image in the detail fragment. It opens the photo album over the fragment's
 * original image URLs at the index the listener was built with, then reports the click to the
 * analytics aspect. The static part of the join point is built once when the class loads, and each
 * click wraps it into a join point for this listener and view.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;

import org.aspectj.lang.JoinPoint;

public class TaoDetailImageClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final TaoDetailFragment fragment;
    public final int imagePosition;

    static {
        // onClickStaticPart must be set before any onClick runs, or the join point is built from null.
        preClinit();
    }

    public TaoDetailImageClickListener(TaoDetailFragment fragment,int i) {
        this.fragment = fragment;
        this.imagePosition = i;
    }

    // Static join point used by the click-tracking aspect
    public static void preClinit() {
        AspectFactory factory;
        onClickStaticPart = (factory = new AspectFactory("TaoDetailFragment.java", TaoDetailImageClickListener.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment$38",
                "android.view.View", "v", "", "void"), 1175);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                // getActivity returns null if the fragment is detached at click time, and the
                // album call gets that value as it is.
                PhotoActivity.openPhotoAlbum(this.fragment.getActivity(), this.fragment.mOriginalImgUrls, null, this.imagePosition);
            } finally {
                // This runs in finally so the click is reported even when opening the album
                // throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword only lets Java see that this path ends.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
