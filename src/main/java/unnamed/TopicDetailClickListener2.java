package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.consult.activity.TopicDetailActivity;

import org.aspectj.lang.JoinPoint;

public class TopicDetailClickListener2 implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final TopicDetailActivity activity;

    public TopicDetailClickListener2(TopicDetailActivity topicDetailActivity) {
        this.activity = topicDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            // The join point is built before the routing so that the finally block reports the
            // click even when routeUrl throws.
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                MampUrlRouter.routeUrl(this.activity, this.activity.poster.getLinkUrl());
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, checked or not, leave onClick unchanged without a
            // throws clause.
            throw rethrow(throwable);
        }
    }

    static {
        // onClickStaticPart is filled once at class load, before any click can use it.
        preClinit();
    }

    public static void preClinit() {
        AspectFactory aspectFactory = new AspectFactory("TopicDetailActivity.java", TopicDetailClickListener2.class);
        onClickStaticPart = aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.consult.activity.TopicDetailActivity$1", "android.view.View", "v", "", "void"), 96);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
