/*
 * Mirrors an edit field into the activity's dataMap on each text change, keyed by the task field's
 * name, so the map holds the field's latest text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.OperationActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskOperationFieldBean;

public class OperationTextWatcher implements TextWatcher{
    public final OperationActivity activity;
    public final TaskOperationFieldBean taskField;

    public OperationTextWatcher(OperationActivity activity, TaskOperationFieldBean taskField) {
        this.activity = activity;
        this.taskField = taskField;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each change overwrites the earlier entry. Clearing the field stores an empty string
        // rather than removing the key.
        activity.dataMap.put(taskField.getName(), s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
