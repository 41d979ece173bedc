/*
 * Forwards a title bar click to the bar's listener. The listener is read at click time, so one set
 * later still gets the click, and a null listener means the click is dropped. The aspect call in
 * finally reports every click with the join point built once when the class loads.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.widget.TitleBar;

import org.aspectj.lang.JoinPoint;

public class TitleBarClickListener2 implements View.OnClickListener {
    public final TitleBar titleBar;

    public TitleBarClickListener2(TitleBar bar) {
        this.titleBar = bar;
    }

    public static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("TitleBar.java", TitleBarClickListener2.class);
        joinPoint = factory.makeStaticPart( "method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.widget.TitleBar$3", "android.view.View", "v", "", "void"), 248);
    }

    @Override
    public void onClick(View v) {
        // The join point carries this listener as both this and target, with the clicked view as
        // its argument.
        JoinPoint jointPoint = AspectFactory.makeJoinPoint(joinPoint, this, this, v);
        try {
            if (this.titleBar.listener != null) {
                this.titleBar.listener.onClick(v);
            }
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(jointPoint);
        }
    }
}
