/*
 * Click handler that asks the home page activity's presenter to conceal the user shown. It reaches
 * the activity through the enclosing sheet item listener and calls updateConceal with the
 * activity's userId and the action "DO". Each click is reported to the Sensors Analytics AspectJ
 * hook from a finally block, using a join point static part built once when the class loads.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class HomePageConcealClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        initJoinPoints();
    }

    public final SheetItemClickListener2 outer;

    public HomePageConcealClickListener(SheetItemClickListener2 outer) {
        this.outer = outer;
    }

    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("HomePageActivity.java", HomePageConcealClickListener.class);
        joinPointStaticPart =
                factory.makeStaticPart("method-execution",
                        factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.homepage.HomePageActivity$12$1", "android.view.View", "v", "", "void"), 1073);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(joinPointStaticPart, this, this, view);
        try {
            outer.activity.presenter.updateConceal(outer.activity.userId, "DO");
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }
}
