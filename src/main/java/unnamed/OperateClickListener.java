/*
 * Click listener whose onClick only builds a join point and passes it to the click-tracking
 * aspect. It takes no other action on the click.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class OperateClickListener implements View.OnClickListener {

    public final OperateClickHolder holder;
    public static JoinPoint.StaticPart staticPart = null;

    static {
        preClinit();
    }

    public OperateClickListener(OperateClickHolder holder) {
        this.holder = holder;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("OperateActivity.java", OperateClickListener.class);
        // The static part is created once in the static initializer and shared by all instances.
        // onClick passes it along with the listener and the clicked view.
        staticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.homepage.OperateActivity$6$2", "android.view.View", "v", "", "void"), 655);
    }

    @Override
    public void onClick(View v) {
        JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(OperateClickListener.staticPart, this, this, v);
        ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJoinPoint);
    }
}
