/*
 * On a tap in the work list, opens WorkDetailActivity for the tapped entry with from set to
 * from_me and its service and flow instance ids as extras; long presses do nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.plus.model.FlowInstancesPagerDatas;
import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailActivity;
import com.belnevia.solrifen.plus.ui.teacher.work.adapter.RecyclerViewClickListener;

public class WorkItemClickListener implements RecyclerViewClickListener.OnItemClickListener {
    public final WorkListHolder holder;

    public WorkItemClickListener(WorkListHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only checks that the list is non-empty, so position must still be a valid index into
        // dataList.
        if (this.holder.dataList.size() > 0) {
            Intent intent = new Intent(holder.mHostActivity, WorkDetailActivity.class);
            intent.putExtra("from", "from_me");
            intent.putExtra("serviceId", this.holder.dataList.get(position).getServiceId());
            intent.putExtra("flowInstanceId", this.holder.dataList.get(position).getFlowInstanceId());
            this.holder.mHostActivity.startActivity(intent);
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
    
    }
}
