/*
 * A title-bar right-action handler that reads the job-intent form through the fragment's getParams
 * and passes the result to its presenter's updateJobIntent; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.job.qzyx.QzyxFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

/**
 * 修改就业意向
 */
public class UpdateJobIntentClickListener implements TitleBar.RightActionClickListener {
    public final QzyxFragment qzyxFragment;

    public UpdateJobIntentClickListener(QzyxFragment qzyxFragment) {
        this.qzyxFragment = qzyxFragment;
    }

    @Override
    public void onClick(View v) {
        qzyxFragment.presenter.updateJobIntent(qzyxFragment.getParams());
    }
}
