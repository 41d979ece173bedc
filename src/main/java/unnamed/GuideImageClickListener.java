/*
 * Opens a tapped guide image in the photo album screen, showing only that element's URL at index
 * 0. The album is opened on whatever activity AppActivityManager reports as top. Each click is
 * afterwards reported to the Sensors Analytics click aspect in a finally block, using a static
 * part that is built once at class load through AspectFactory.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.solrifen.plus.model.BoyaGuide;

import org.aspectj.lang.JoinPoint;

public class GuideImageClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final GuideImageDelegateHolder holder;
    /**
     * The guide element whose single image URL is shown when the listener fires.
     */
    public final BoyaGuide.SectionListEntity.ElementListEntity element;

    static {
        preClinit();
    }

    public GuideImageClickListener(GuideImageDelegateHolder guideImageDelegateHolder, BoyaGuide.SectionListEntity.ElementListEntity elementListEntity) {
        this.holder = guideImageDelegateHolder;
        this.element = elementListEntity;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("GuideImageDelegate.java", GuideImageClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.search.adapter.guidedelegate.GuideImageDelegate$1", "android.view.View", "v", "", "void"), 41);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                // With no top activity there is nothing to launch from, so the click is only
                // reported.
                if (AppActivityManager.getTopActivity() != null) {
                    // A one-element array is passed, so the album shows just this image, starting
                    // at index 0.
                    PhotoActivity.openPhotoAlbum(AppActivityManager.getTopActivity(), new String[]{element.getUrl()}, null, 0);
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable propagates unwrapped.
        throw (T) thrown;
    }
}
