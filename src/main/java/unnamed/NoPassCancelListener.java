package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailNewActivity;

/**
 * "Cancel" in the "审核不通过" confirmation: the task stays as it is (the dialog closes itself).
 */
public class NoPassCancelListener implements View.OnClickListener {
    public final WorkDetailNewActivity activity;

    public NoPassCancelListener(WorkDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
