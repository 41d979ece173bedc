package unnamed;

import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.plus.model.TasksPagerDatas;
import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailActivity;
import com.belnevia.solrifen.plus.ui.teacher.work.adapter.RecyclerViewClickListener;

/**
 * Opens the work detail screen for the tapped to-do task.
 */
public class WorkTaskClickListener implements RecyclerViewClickListener.OnItemClickListener {
    public final TeacherWorkUndoHolder holder;

    public WorkTaskClickListener(TeacherWorkUndoHolder holder) {
        this.holder = holder;
    }

    public void onItemClick(View view, int position) {
        // Does nothing when the list is empty. Otherwise position must be a valid index into the
        // list.
        if (TeacherWorkUndoHolder.getDataList(this.holder).size() > 0) {
            Intent intent = new Intent(TeacherWorkUndoHolder.getContext(this.holder), WorkDetailActivity.class);
            intent.putExtra("from", "todo");
            intent.putExtra("taskid", ((TasksPagerDatas.TaskBean)TeacherWorkUndoHolder.getDataList(this.holder).get(position)).getTaskId());
            intent.putExtra("quick_deal", ((TasksPagerDatas.TaskBean)TeacherWorkUndoHolder.getDataList(this.holder).get(position)).getCanQuickDeal());
            intent.putExtra("serviceId", ((TasksPagerDatas.TaskBean)TeacherWorkUndoHolder.getDataList(this.holder).get(position)).getServiceId());
            intent.putExtra("flowInstanceId", ((TasksPagerDatas.TaskBean)TeacherWorkUndoHolder.getDataList(this.holder).get(position)).getFlowInstanceId());
            // mark_read is only added for unread tasks (getRead() == 0). For read tasks the extra
            // is absent, not false.
            if (((TasksPagerDatas.TaskBean)TeacherWorkUndoHolder.getDataList(this.holder).get(position)).getRead() == 0) {
                intent.putExtra("mark_read", true);
            }

            // The selected index is recorded before the activity starts.
            this.holder.selectedIndex = position;
            TeacherWorkUndoHolder.getActivity(this.holder).startActivity(intent);
        }

    }

    public void onItemLongClick(View view, int position) {
    }
}
