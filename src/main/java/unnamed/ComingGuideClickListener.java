/*
 * Handles a click on a guide message by opening the guide's web page. The URL is built from the
 * guide's question, and the question text is also passed to the router. Each click is wrapped in
 * an AspectJ join point so the view-click aspect is told about it. The static part of that join
 * point is built once, when the class is initialised.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.model.BoyaGuide;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;

import org.aspectj.lang.JoinPoint;

public class ComingGuideClickListener implements View.OnClickListener {
    public final GuideMessageDelegate delegate;
    public final Context context;
    public final BoyaGuide guide;
    /**
     * Shared by every instance. It is null until the static initialiser below runs preClinit.
     */
    public static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        preClinit();
    }

    public ComingGuideClickListener(GuideMessageDelegate delegate, Context context, BoyaGuide guide) {
        this.delegate = delegate;
        this.context = context;
        this.guide = guide;
    }

    @Override
    public void onClick(View v) {
        // The join point is created before any work is done, so the tracking call in the finally
        // block always has it.
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
        try {
            // The guide's question is read twice: once to derive the URL and once as the page
            // title or name argument.
            String url = TeacherVersionUtils.getGuideUrl(this.guide.getQuestion());
            String questionName = this.guide.getQuestion();
            MampUrlRouter.routeWebLink(this.context, url, questionName);
        } finally {
            // Sits in finally, so the click is reported even when building the URL or routing
            // throws.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }

    // Builds the static join point used for click tracking
    public static void preClinit() {
        // The constant file name, signature strings and number only describe onClick for the
        // tracking aspect. Nothing in this class reads them back.
        AspectFactory factory = new AspectFactory("BoyaComingGuideMsgDelegate.java", ComingGuideClickListener.class);
        onClickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature(
                "1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.boya.adapter.msgdelegate.BoyaComingGuideMsgDelegate$1",
                "android.view.View", "v", "", "void"), 105);
    }
}
