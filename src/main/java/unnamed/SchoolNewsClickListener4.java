/*
 * Click listener for a school news item in ViewHolderSchoolNews: each click opens a headline
 * search for the stored url through MampUrlRouter, using the activity passed in. The click is
 * wrapped in a JoinPoint built from a static part that is prepared once at class load. That join
 * point is reported for analytics even if opening the search throws.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teahceramp.search.ViewHolderSchoolNews;

import org.aspectj.lang.JoinPoint;

public class SchoolNewsClickListener4 implements View.OnClickListener {
    /**
     * Set by initStaticParts from the static initializer, so it is ready before any click.
     */
    public static JoinPoint.StaticPart clickStaticPart = null;
    public final ViewHolderSchoolNews holder;
    public final Activity activity;
    public final String url;

    static {
        initStaticParts();
    }

    /**
     * The url is fixed at construction, so each item needs its own listener instance.
     */
    public SchoolNewsClickListener4(ViewHolderSchoolNews holder, Activity context, String url) {
        this.holder = holder;
        this.activity = context;
        this.url = url;
    }

    public static void initStaticParts() {
        AspectFactory factory = new AspectFactory("ViewHolderSchoolNews.java", SchoolNewsClickListener4.class);
        clickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.search.ViewHolderSchoolNews$1",
                        "android.view.View", "v", "", "void"), 57);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(clickStaticPart, this, this, v);
            try {
                MampUrlRouter.openHeadLineSearch(this.activity, this.url);
            } finally {
                // reports the click to the analytics aspect
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // Any failure is rethrown unchanged after the report, so callers see the original
            // exception type.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
