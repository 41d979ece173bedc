/*
 * Once a task summary arrives, rebuilds the state filter for the work-undo holder with four items,
 * the last of which puts the summary's delay-day count into both its label and its value. The new
 * TabModel replaces holder.stateFilter, its first item is selected, its tab views are added to
 * stateLayout, and the filter popup is then updated so that it reflects the new tabs.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.TaskSummaryBean;

import java.util.ArrayList;
import java.util.List;

public class TaskSummaryObserver2 extends ApiErrorSubscriber<TaskSummaryBean> {

    public final TeacherWorkUndoHolder holder;

    public TaskSummaryObserver2(TeacherWorkUndoHolder workUndoHolder) {
        this.holder = workUndoHolder;
    }

    @Override
    public void onNextDo(TaskSummaryBean t) {
        int delayDays = t.getDelayDays();
        List<TabModel.FilterItem> stateItems = new ArrayList<>();
        stateItems.add(new TabModel.FilterItem("", "全部"));
        stateItems.add(new TabModel.FilterItem("UNREAD", "未读"));
        stateItems.add(new TabModel.FilterItem("URGENT", "紧急"));
        final TabModel.FilterItem overtimeFilterItem = new TabModel.FilterItem("OVERTIME",
                String.format("超过%d天未处理", delayDays));
        // The value carries the day count as text; for example, a delay of 3 days is stored as
        // "3".
        overtimeFilterItem.setValue(delayDays + "");
        stateItems.add(overtimeFilterItem);
        holder.stateFilter = new TabModel();
        holder.stateFilter.setItems(stateItems);
        // Reads the items back after setItems, so the first item added here becomes the selected
        // tab.
        holder.stateFilter.setTab((TabModel.FilterItem) holder.stateFilter.getItems().get(0));
        holder.addTabViews(holder.stateFilter, holder.stateLayout);
        // Runs last, after the tab views have been added, so the update sees the finished filter.
        holder.filterPopup.update();
    }
}
