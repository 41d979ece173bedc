/*
 * Applies a job-type choice from the picker to the search fragment by showing its name, storing
 * its id and running the search again.
 */
package unnamed;

import com.bigkoo.pickerview.OptionsPickerView;
import com.belnevia.solrifen.plus.ui.job.search.JobSearchFragment;

public class JobTypePickerListener implements OptionsPickerView.OnOptionsSelectListener {
        public final JobSearchFragment fragment;

        public JobTypePickerListener(JobSearchFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onOptionsSelect(int options1, int option2, int options3) {
            // Only the first wheel index is used, and it must be a valid index into jobTypeList.
            fragment.tvJobType.setText(fragment.jobTypeList.get(options1).getName());
            fragment.jobType = fragment.jobTypeList.get(options1).getId();
            // An id of "0", compared ignoring case, is shown with a fixed combined label instead
            // of its list name.
            if ("0".equalsIgnoreCase(fragment.jobType)) {
                fragment.tvJobType.setText("全职/实习");
            }
            fragment.search();
        }
    }
