/*
 * Opens the task detail screen for a tapped to-do item. It passes the task id, quick-deal flag,
 * service id and flow instance id, and requests marking as read when the item's read flag is 0.
 * The tapped position is stored as the holder's selectedIndex before the activity starts.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.plus.model.TasksPagerDatas;
import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailActivity;
import com.belnevia.solrifen.plus.ui.teacher.work.adapter.RecyclerViewClickListener;

public class WorkTaskClickListener implements RecyclerViewClickListener.OnItemClickListener {
    public final TeacherWorkUndoHolder holder;

    public WorkTaskClickListener(TeacherWorkUndoHolder holder) {
        this.holder = holder;
    }

    public void onItemClick(View view, int position) {
        // Does nothing while dataList is empty; otherwise position must index into it.
        if (this.holder.dataList.size() > 0) {
            Intent intent = new Intent(this.holder.mHostActivity, WorkDetailActivity.class);
            intent.putExtra("from", "todo");
            intent.putExtra("taskid", this.holder.dataList.get(position).getTaskId());
            intent.putExtra("quick_deal", this.holder.dataList.get(position).getCanQuickDeal());
            intent.putExtra("serviceId", this.holder.dataList.get(position).getServiceId());
            intent.putExtra("flowInstanceId", this.holder.dataList.get(position).getFlowInstanceId());
            // mark_read is added only for items whose getRead() is 0; for other items the extra is
            // absent.
            if (this.holder.dataList.get(position).getRead() == 0) {
                intent.putExtra("mark_read", true);
            }

            // Records which row was opened on the holder, which keeps it in selectedIndex.
            this.holder.selectedIndex = position;
            this.holder.mHostActivity.startActivity(intent);
        }

    }

    /**
     * Long presses are ignored.
     */
    public void onItemLongClick(View view, int position) {
    }
}
