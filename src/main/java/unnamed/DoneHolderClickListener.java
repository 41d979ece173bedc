/*
 * Resets a DoneHolder's filters and reloads its data on click, in that order so the reload runs
 * with the cleared filters. The click is then reported to the tracking aspect from a finally
 * block, using a join point built once when the class loads.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class DoneHolderClickListener implements View.OnClickListener {
    public final DoneHolder holder;

    public DoneHolderClickListener(DoneHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(clickPoint, this, this, v);
        try {
            // If resetFilters throws, refreshData is skipped, but the click is still reported.
            holder.resetFilters();
            holder.refreshData();
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }


    // Join point describing onClick, used for click tracking
    public static JoinPoint.StaticPart clickPoint = null;

    static {
        initPointcuts();
    }

    public static void initPointcuts() {
        AspectFactory factory = new AspectFactory("DoneHolder.java", DoneHolderClickListener.class);
        clickPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.work.holder.DoneHolder$1",
                        "android.view.View", "v", "", "void"), 125);
    }

}
