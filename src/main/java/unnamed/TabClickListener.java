/*
 * Switches the selected filter tab when a tab view is clicked. If the clicked item is not already
 * the model's tab, the previously selected child of the container is deselected, the model's tab
 * is updated and the clicked view is marked selected. Join-point metadata is built once in a
 * static initializer, and the tracking report is sent in a finally block.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.widget.WarpLinearLayout;

import org.aspectj.lang.JoinPoint;

public class TabClickListener implements View.OnClickListener {
    public final TabModel model;
    public final TabModel.FilterItem tabItem;
    public final DoneHolder doneHolder;
    public final WarpLinearLayout tabContainer;
    public final TextView tabView;

    public TabClickListener(DoneHolder doneHolder,TabModel.FilterItem tabItem, TabModel tabModel,
                            WarpLinearLayout tabContainer,TextView tabView) {
    this.doneHolder = doneHolder;
    this.tabItem = tabItem;
    this.model = tabModel;
    this.tabContainer = tabContainer;
    this.tabView = tabView;
    }

    static {
        preClinit();
    }

    // join point metadata for the click tracking aspect
    public static JoinPoint.StaticPart onClickStaticPart;

    public static void preClinit()
    {
        AspectFactory af = new AspectFactory("DoneHolder.java", TabClickListener.class);
        onClickStaticPart = af.makeStaticPart("method-execution", af.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.work.holder.DoneHolder$10", "android.view.View", "v", "", "void"),484);
    }

    @Override
    public void onClick(View v) {
        JoinPoint pjp_sensors = AspectFactory.makeJoinPoint(
                onClickStaticPart, this, this, v);
        try {
            //点击tab切换时，更新选中状态
            if (tabItem != model.getTab()) {
                tabContainer.getChildAt(doneHolder.indexOfTab(model)).setSelected(false);
                model.setTab(tabItem);
                tabView.setSelected(true);
            }

        }
        finally
        {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(pjp_sensors);
        }

    }
}
