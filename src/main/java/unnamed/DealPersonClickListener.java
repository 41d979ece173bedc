/*
 * Shows the full deal-person text of a task-flow row in a single-button dialog when the row is
 * tapped.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.work.adapter.TaskFlowAdapter;
import com.belnevia.solrifen.user.widget.DialogUtils;

public class DealPersonClickListener implements View.OnClickListener {

    public final TaskFlowAdapter adapter;
    public final TaskFlowAdapter.ViewHolder holder;

    public DealPersonClickListener(TaskFlowAdapter adapter, TaskFlowAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The text is read from the holder's view at click time, so it reflects whatever the row
        // currently shows; no button listener is passed.
        DialogUtils.showSingleButtonMessage(adapter.context, "经办人", holder.tvDealPerson.getText().toString(), "确定", null, Color.parseColor("#52C7CA"));
    }
}
