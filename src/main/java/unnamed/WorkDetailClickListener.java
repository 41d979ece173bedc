/*
 * Holds a work detail activity; its click handler has an empty body, so clicks do nothing.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailActivity;

public class WorkDetailClickListener implements View.OnClickListener {

    public final WorkDetailActivity activity;

    public WorkDetailClickListener(WorkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
