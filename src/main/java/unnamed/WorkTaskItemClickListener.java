package unnamed;

import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.plus.model.TasksPagerDatas;
import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailActivity;
import com.belnevia.solrifen.plus.ui.teacher.work.adapter.RecyclerViewClickListener;

import java.util.List;

/**
 * Opens the detail screen for a task from the done list, marked by the "from" extra "done".
 */
public class WorkTaskItemClickListener implements RecyclerViewClickListener.OnItemClickListener {
    public final DoneHolder holder;

    public WorkTaskItemClickListener(DoneHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(View view, int position) {
        List beans = DoneHolder.getTaskList(this.holder);
        // With an empty list the click is ignored. Otherwise position indexes straight into the
        // list.
        if (beans.size() > 0) {
            Intent intent = new Intent(DoneHolder.getContext(this.holder), WorkDetailActivity.class);
            intent.putExtra("from", "done");
            intent.putExtra("taskid", ((TasksPagerDatas.TaskBean) DoneHolder.getTaskList(this.holder).get(position)).getTaskId());
            intent.putExtra("serviceId", ((TasksPagerDatas.TaskBean) DoneHolder.getTaskList(this.holder).get(position)).getServiceId());
            intent.putExtra("flowInstanceId", ((TasksPagerDatas.TaskBean) DoneHolder.getTaskList(this.holder).get(position)).getFlowInstanceId());
            // Only unread tasks, where getRead() is 0, get the mark_read extra.
            if (((TasksPagerDatas.TaskBean) DoneHolder.getTaskList(this.holder).get(position)).getRead() == 0) {
                intent.putExtra("mark_read", true);
            }
            // The clicked position is stored before the detail activity starts.
            DoneHolder.setClickedPosition(this.holder, position);
            DoneHolder.getFragment(this.holder).startActivity(intent);
        }
    }

    @Override
    public void onItemLongClick(View view, int pos) {
    }
}
