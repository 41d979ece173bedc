/*
 * When the jobs-history popup is confirmed, this stores in shared preferences that the popup need
 * not be shown again, then dismisses the fragment's popup.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.todo.ApmJobsFragment;
import com.belnevia.solrifen.plus.widget.popup.BasePopup;

public class JobsHistoryConfirmListener implements BasePopup.OnConfirmListener {

    public final ApmJobsFragment fragment;

    public JobsHistoryConfirmListener(ApmJobsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        SharedPrefsHelper.setNeedJobsHistoryPop(false);
        this.fragment.jobsHistoryPop.dismiss();
    }
}
