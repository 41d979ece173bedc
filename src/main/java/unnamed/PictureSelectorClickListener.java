/*
 * Opens the picture preview for a picture selector fragment when its view is clicked, passing the
 * fragment's result list and selection map. The body runs inside a join point built from a static
 * part prepared at class load. The analytics click aspect is notified in a finally block after the
 * body.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.user.activity.PictureSelectorFragment;

import org.aspectj.lang.JoinPoint;

public class PictureSelectorClickListener implements View.OnClickListener {
    public static  JoinPoint.StaticPart onClickStaticPart;
    public final PictureSelectorFragment pictureSelectorFragment;

    public PictureSelectorClickListener(PictureSelectorFragment pictureSelectorFragment) {
this.pictureSelectorFragment = pictureSelectorFragment;    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                // The preview opens at index 0 no matter which view was tapped; the clicked view
                // goes only to the join point.
                ActivityNavigator.openPicturePreview(pictureSelectorFragment.getActivity(), 0, pictureSelectorFragment.resultList, pictureSelectorFragment.selectMap);
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJP);//sensor 点击事件AOP
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("PictureSelectorFragment.java", PictureSelectorClickListener.class);
        onClickStaticPart = factory.makeStaticPart(JoinPoint.METHOD_EXECUTION, factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.activity.PictureSelectorFragment$2", "android.view.View", "view", "", "void"), 237);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Sets onClickStaticPart once at class load, before any click can use it.
        initJoinPoints();
    }
}
