/*
 * Handles the result of querying a task operation's fields for the click listener's activity. The
 * loading view is dismissed on both outcomes. A non-empty field list is stored on the operation
 * and opened in OperationActivity for a result. A null or empty list instead calls
 * quickDealTask(null, 1) directly.
 */
package unnamed;

import android.content.Intent;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.OperationActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskOperationFieldBean;

import java.util.ArrayList;

public class OperationFieldsCallback implements TeacherVersionUtils.FieldsCallback {
    public final TaskDetailOperateClickListener listener;

    public OperationFieldsCallback(TaskDetailOperateClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void queryFieldFail() {
        listener.activity.dismissLoadingView();
    }

    @Override
    public void queryFieldSuccess(ArrayList<TaskOperationFieldBean> taskOperationFieldBeans) {
        listener.activity.dismissLoadingView();
        if (taskOperationFieldBeans != null && !taskOperationFieldBeans.isEmpty()) {
            listener.taskOperation.setFields(taskOperationFieldBeans);
            Intent intent = new Intent(listener.activity, OperationActivity.class);
            // The fields are read back from the operation after setFields, so the extra under
            // "filed_bean" carries whatever the operation now holds. The operation's label goes
            // under "filed_title".
            intent.putExtra("filed_bean", listener.taskOperation.getFields());
            intent.putExtra("filed_title", listener.taskOperation.getLabel());
            // The result comes back to the activity under request code 101.
            listener.activity.startActivityForResult(intent, 101);
            // The transition has to follow startActivityForResult directly so that it applies to
            // this launch.
            listener.activity.overridePendingTransition(R.anim.push_bottom_in, R.anim.bottom_silent);
        } else {
            listener.activity.quickDealTask(null, 1);
        }
    }
}
