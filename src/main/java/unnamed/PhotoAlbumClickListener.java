/*
 * Opens the photo album for a MakerDetailFragment at a fixed position and reports each click to
 * ViewOnClickListenerAspectj. A static join-point description is built once, when the class loads.
 * Each click wraps that description in a JoinPoint, opens the album, then hands the join point to
 * the aspect.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;

import org.aspectj.lang.JoinPoint;

public class PhotoAlbumClickListener implements View.OnClickListener
{
    public static JoinPoint.StaticPart clickJoinPoint = null;

    public final MakerDetailFragment fragment;
    public final int position;

    static {
        initJoinPoints();
    }

    public PhotoAlbumClickListener(MakerDetailFragment fragment, int position)
    {
        this.fragment = fragment;
        this.position = position;
    }

    public static void initJoinPoints()
    {
        AspectFactory factory = new AspectFactory("MakerDetailFragment.java", PhotoAlbumClickListener.class);
        // The signature describes onClick on MakerDetailFragment$29, which takes one View named v
        // and returns void; clicks are reported under that name.
        clickJoinPoint = factory.makeStaticPart("method-execution",
                                                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment$29", "android.view.View", "v", "", "void"), 983);
    }

    @Override
    public void onClick(View v)
    {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(clickJoinPoint, this, this, v);
            try {
                // Passes the fragment's original image URLs with the stored position index.
                PhotoActivity.openPhotoAlbum(fragment.getActivity(), fragment.mOriginalImgUrls, null, position);
            } finally {
                // This sits in finally so the click is reported even when opening the album
                // throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, is rethrown unchanged; the return value of
            // sneakyThrow is never reached.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
    {
        // The unchecked cast erases to Throwable, so the original exception propagates without
        // being wrapped.
        throw (T) throwable;
    }

}
