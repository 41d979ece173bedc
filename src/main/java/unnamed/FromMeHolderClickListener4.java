/*
 * Click handler that resets the holder's filters. It clears the search field and re-clicks the
 * first child of the state layout and of the source layout, when each exists. Each click builds a
 * join point from the static part prepared at class load and hands it to the
 * ViewOnClickListenerAspectj hook afterwards.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class FromMeHolderClickListener4 implements View.OnClickListener {

    public static JoinPoint.StaticPart onClickPoint = null;

    public final WorkListHolder holder;

    static {

        // Runs once when the class loads, so onClickPoint is ready before any click.
        initPointcuts();
    }

    public static void initPointcuts() {

        AspectFactory factory = new AspectFactory("FromMeHolder.java", FromMeHolderClickListener4.class);

        onClickPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.work.holder.FromMeHolder$9", "android.view.View", "view", "", "void"), 415);
    }

    public FromMeHolderClickListener4(WorkListHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickPoint, this, this, v);

        try {
            holder.etSearch.setText("");
            if (holder.stateLayout.getChildAt(0) != null) {
                holder.stateLayout.getChildAt(0).performClick();
            }
            if (holder.sourceLayout.getChildAt(0) != null) {
                holder.sourceLayout.getChildAt(0).performClick();
            }
        } finally {
            // Placed in finally, so the hook is still called when the reset throws.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }
}
