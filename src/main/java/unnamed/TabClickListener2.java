/*
 * Click handler for one tab in a wrap layout. It moves the selected highlight from the model's
 * current tab to the clicked tab and records the new tab in the model.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.widget.WarpLinearLayout;

public class TabClickListener2 implements View.OnClickListener {
    /**
     * Finds the view index of the model's current tab, so the old highlight can be cleared.
     */
    public final TeacherWorkUndoHolder holder;
    public final TabModel.Tab tabItem;
    public final TabModel model;
    public final WarpLinearLayout tabLayout;
    public final TextView tabView;

    public TabClickListener2(TeacherWorkUndoHolder holder, TabModel.Tab tabItem, TabModel model, WarpLinearLayout warpLinearLayout
            , TextView tabView) {
        this.holder = holder;
        this.tabItem = tabItem;
        this.model = model;
        this.tabLayout = warpLinearLayout;
        this.tabView = tabView;
    }

    @Override
    public void onClick(View view) {
        // This is a reference comparison, so a tap on the already-current tab changes nothing. An
        // equal but separate Tab object is treated as a different tab.
        if (tabItem != model.getTab()) {
            // The old tab is deselected before setTab, because indexOfTab receives the model
            // while it still holds the previous tab.
            tabLayout.getChildAt(holder.indexOfTab(model)).setSelected(false);
            model.setTab(tabItem);
            // Only the clicked view is selected. The old one was cleared above, so one tab stays
            // highlighted.
            tabView.setSelected(true);
        }
    }
}
