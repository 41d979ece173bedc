/*
 * Click listener that finishes the activity of the helper's owner, instrumented for analytics. The
 * static block builds the join-point description once per class. Each click creates a join point,
 * finishes the activity, and then reports the click to the analytics aspect.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class FinishActivityClickListener implements View.OnClickListener {
    public final ExitClickListener helper;
    
    public FinishActivityClickListener(ExitClickListener helper) {
        this.helper = helper;
    }
    
    public static final JoinPoint.StaticPart onClickPoint;
    
    static {
        AspectFactory factory = new AspectFactory("XmjyFragment.java", FinishActivityClickListener.class);
        onClickPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.job.xmjy.XmjyFragment$3$1", "android.view.View", "v", "", "void"), 167);
    }
    
    @Override
    public void onClick(View v) {
        //XmjyFragment$3$1
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickPoint, this, this, v);
        try {
            helper.owner.getActivity().finish();
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }
}
