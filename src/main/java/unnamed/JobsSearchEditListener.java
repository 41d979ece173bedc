/*
 * Runs a job search with the trimmed search text when enter is pressed; focus changes do nothing.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.search.JobsSearchFragment;
import com.belnevia.solrifen.widget.IconCenterEditText;

public class JobsSearchEditListener implements IconCenterEditText.OnEditTextListener {
    public final JobsSearchFragment fragment;

    public JobsSearchEditListener(JobsSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHasFocusAction(View v) {
    }

    @Override
    public void onEnterKeyAction(View v) {
        // The result list is shown before the request is sent; the string arguments "1" and "3"
        // are passed unchanged to the presenter.
        fragment.recyclerView.setVisibility(View.VISIBLE);
        String searchText = fragment.etSearch.getText().toString().trim();
        fragment.presenter.searchJobs(fragment._category, searchText, "1", "3");
    }

    @Override
    public void onLostFocusAction(View v) {
    }

}
