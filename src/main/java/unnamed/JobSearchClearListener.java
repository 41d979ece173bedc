/*
 * Clear-text listener for the job search field: clearing sets the fragment's keyWord to the empty
 * string and then calls its search method, in that order.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.job.search.JobSearchFragment;
import com.belnevia.solrifen.widget.IconCenterEditText;

public class JobSearchClearListener implements IconCenterEditText.OnClearTextListener {

    public final JobSearchFragment fragment;

    public JobSearchClearListener(JobSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClearText() {
        fragment.keyWord = "";
        fragment.search();
    }

}
