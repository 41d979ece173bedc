/*
 * Click handler for a guide link element. When the element has a non-empty URL, it routes that URL
 * from the top activity and then reports the click to the click-tracking aspect. The join-point
 * static part is built once at class load and reused; each click creates a join point from it,
 * this listener and the view.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.model.BoyaGuide;

import org.aspectj.lang.JoinPoint;

public class GuideLinkClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final BoyaGuide.SectionListEntity.ElementListEntity entity;
    public final GuideSectionElementDelegate delegate;

    static {
        preClinit();
    }

    public GuideLinkClickListener(GuideSectionElementDelegate delegate, final BoyaGuide.SectionListEntity.ElementListEntity entity) {
        this.delegate = delegate;
        this.entity = entity;
    }

    // Builds the join point signature used by the click tracking aspect
    public static void preClinit() {
        AspectFactory factory = new AspectFactory("GuideLinkDelegate.java", GuideLinkClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick",
                "com.belnevia.solrifen.plus.ui.teacher.search.adapter.guidedelegate.GuideLinkDelegate$1",
                "android.view.View", "v", "", "void"), 39);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                // A null or empty URL makes the click do nothing except the tracking report.
                if (!TextUtils.isEmpty(entity.getUrl())) {
                    Activity activity = AppActivityManager.getTopActivity();
                    // With no activity on top there is nothing to route from, so the click is
                    // ignored.
                    if (activity != null) {
                        MampUrlRouter.routeUrl(activity, entity.getUrl());
                    }
                }
            } finally {
                // Runs in finally, so tracking still happens when routing throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
