/*
 * On click, shows the current text of the row's tvOpinion in a single-button message dialog, using
 * the adapter's context, fixed title and button labels, and a fixed accent colour.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.work.adapter.TaskFlowAdapter;
import com.belnevia.solrifen.user.widget.DialogUtils;

public class TaskOpinionClickListener implements View.OnClickListener {

    public final TaskFlowAdapter adapter;
    public final TaskFlowAdapter.ViewHolder holder;

    public TaskOpinionClickListener(TaskFlowAdapter adapter, TaskFlowAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        DialogUtils.showSingleButtonMessage(adapter.context, "办理意见", holder.tvOpinion.getText().toString(),
                "确定", null, Color.parseColor("#52C7CA"));
    }
}
