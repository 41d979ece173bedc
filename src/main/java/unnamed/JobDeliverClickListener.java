/*
 * Click handler for the two buttons of the job-delivery dialog. Type 1 asks the fragment's
 * presenter to deliver the current job; any other type opens the resume editor in a
 * ResumeContainerActivity. Either way, the dialog is closed after the action has been started.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.belnevia.solrifen.plus.ui.common.ResumeContainerActivity;
import com.belnevia.solrifen.plus.ui.job.jobdetail.JobDetailFragment;
import com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment;

public class JobDeliverClickListener implements View.OnClickListener {
        public final Dialog dialog;
        public final int type;
        public final JobDetailFragment fragment;

        public JobDeliverClickListener(JobDetailFragment jobDetailFragment, int whichButton, Dialog dialog) {
            fragment = jobDetailFragment;
            type = whichButton;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            if (type == 1) {//是
                fragment.presenter.deliverJob(fragment.mJobId);
            } else {//编辑简历
                fragment.mActivity.startActivity(ResumeContainerActivity.getIntent(fragment.mActivity, ResumeFragment.class));
            }
            dialog.dismiss();
            dialog.cancel();
        }
    }
