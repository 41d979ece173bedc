package unnamed;

import android.view.View;
import android.widget.EditText;

import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.OperationActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskOperationFieldBean;

/**
 * Tapping a suggested opinion puts its text into the opinion field, cursor at the end.
 */
public class OperationOptionClickListener implements ItemClickAdapter.OnItemClickListener {
    public final OperationActivity activity;
    public final EditText etArea;
    public final TaskOperationFieldBean fieldBean;

    public OperationOptionClickListener(OperationActivity activity, EditText etArea, TaskOperationFieldBean fieldBean) {
        this.activity = activity;
        this.etArea = etArea;
        this.fieldBean = fieldBean;
    }

    @Override
    public void onItemClick(View view, int position) {
        etArea.setText(fieldBean.getOptions().get(position).getLabel());
        etArea.setSelection(etArea.getText().length());
    }
}
