/*
 * Switches the selected filter tab in a wrapping tab row when a tab is clicked. If the clicked
 * filter item differs from the model's current tab, three steps run in order. The row child at the
 * index the holder gives for this model is deselected, the model is set to the new item, and the
 * clicked view is selected. Clicking the already current tab changes nothing. Each click is
 * wrapped in a join point that a finally block hands to the analytics aspect. Throwables are
 * rethrown unchecked.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.widget.WarpLinearLayout;

import org.aspectj.lang.JoinPoint;

public class TabSelectClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final WorkListHolder holder;
    public final TextView tabView;
    public final TabModel.FilterItem filterItem;
    public final WarpLinearLayout tabLayout;
    public final TabModel tabModel;

    public TabSelectClickListener(WorkListHolder workListHolder, TabModel.FilterItem filterItem, TabModel tabModel, WarpLinearLayout warpLinearLayout, TextView textView) {
        this.holder = workListHolder;
        this.filterItem = filterItem;
        this.tabModel = tabModel;
        this.tabLayout = warpLinearLayout;
        this.tabView = textView;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                // Identity comparison: only the very same FilterItem object counts as already
                // selected, not an equal copy.
                if (this.filterItem != this.tabModel.getTab()) {
                    // Runs before setTab, so indexOfTab is asked while the model still holds the
                    // old tab.
                    this.tabLayout.getChildAt(this.holder.indexOfTab(this.tabModel)).setSelected(false);
                    this.tabModel.setTab(this.filterItem);
                    this.tabView.setSelected(true);
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJoinPoint);
            }
        } catch (Throwable undeclared) {
            // The generic rethrow lets checked throwables escape without a throws clause; its
            // return value is never reached.
            throw rethrow(undeclared);
        }
    }

    static {
        // Fills onClickStaticPart before any instance can handle a click.
        preClinit();
    }

    /**
     * Describes onClick as a method-execution join point for makeJoinPoint to use.
     */
    public static void preClinit() {
        AspectFactory factory = new AspectFactory("FromMeHolder.java", TabSelectClickListener.class);
        onClickStaticPart = factory.makeStaticPart(JoinPoint.METHOD_EXECUTION, factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.work.holder.FromMeHolder$10", "android.view.View", "v", "", "void"), 463);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
