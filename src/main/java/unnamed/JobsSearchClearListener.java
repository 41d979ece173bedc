/*
 * When the search text is cleared, hides the fragment's result list with INVISIBLE, which keeps
 * its layout space instead of removing it.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.search.JobsSearchFragment;
import com.belnevia.solrifen.widget.IconCenterEditText;

public class JobsSearchClearListener implements IconCenterEditText.OnClearTextListener {

	public final JobsSearchFragment fragment;

	public JobsSearchClearListener(JobsSearchFragment fragment) {

		this.fragment = fragment;
	}

	@Override public void onClearText() {

		this.fragment.recyclerView.setVisibility(View.INVISIBLE);

	}
}
