package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailActivity;

/**
 * "Cancel" in the "审核通过" confirmation: the task stays as it is (the dialog closes itself).
 */
public class PassCancelListener implements View.OnClickListener {
    public final WorkDetailActivity activity;

    public PassCancelListener(WorkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
