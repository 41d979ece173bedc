/*
 * Opens a work-task detail screen when a row in the done-tasks list is tapped. It reads the task,
 * service and flow-instance ids from the holder's data list at the tapped position and puts them
 * into the intent. It also records the position on the holder. Long clicks are ignored.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.plus.model.TasksPagerDatas;
import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailActivity;
import com.belnevia.solrifen.plus.ui.teacher.work.adapter.RecyclerViewClickListener;

import java.util.List;

public class WorkTaskItemClickListener implements RecyclerViewClickListener.OnItemClickListener {
    public final DoneHolder holder;

    public WorkTaskItemClickListener(DoneHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(View view, int position) {
        List beans = this.holder.dataList;
        // An empty list makes a tap do nothing. The tapped position itself is used as an index
        // into the list, so it must be in range.
        if (beans.size() > 0) {
            Intent intent = new Intent(this.holder.mHostActivity, WorkDetailActivity.class);
            // The "from" extra is fixed to "done", marking the detail screen as opened from this
            // list.
            intent.putExtra("from", "done");
            intent.putExtra("taskid", this.holder.dataList.get(position).getTaskId());
            intent.putExtra("serviceId", this.holder.dataList.get(position).getServiceId());
            intent.putExtra("flowInstanceId", this.holder.dataList.get(position).getFlowInstanceId());
            // A read value of 0 adds mark_read=true. Any other value leaves the extra absent.
            if (this.holder.dataList.get(position).getRead() == 0) {
                intent.putExtra("mark_read", true);
            }
            // Stored before the activity starts, so the holder knows which row was opened.
            this.holder.clickedPosition = position;
            this.holder.parent.startActivity(intent);
        }
    }

    @Override
    public void onItemLongClick(View view, int pos) {
    }
}
