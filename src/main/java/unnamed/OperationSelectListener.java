/*
 * Item-click handler for the option picker. It returns the chosen option to the calling screen as
 * extras "value" and "lable", plus the activity's fieldName and wid, with RESULT_OK, and then
 * finishes. position must be a valid index into fieldBeans.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.OperationSelectActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskOperationFieldOptionBean;

public class OperationSelectListener implements ItemClickAdapter.OnItemClickListener {
    public final OperationSelectActivity activity;

    public OperationSelectListener(OperationSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("value", activity.fieldBeans.get(position).getValue());
        // The key is spelled "lable", and the receiver must read the same spelling.
        intent.putExtra("lable", activity.fieldBeans.get(position).getLabel());
        // fieldName and wid are passed back unchanged from the activity's own fields.
        intent.putExtra("fieldName", activity.fieldName);
        intent.putExtra("wid", activity.wid);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
