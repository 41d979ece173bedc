/*
 * When run, hides the TeacherSearchFragment's search-cancel view and then asks its presenter for
 * the search history.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teacher.search.TeacherSearchFragment;

public class SearchCancelRunnable implements Runnable {

	public final TeacherSearchFragment fragment;

	public SearchCancelRunnable(TeacherSearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.tvSearchCancel.setVisibility(View.GONE);
		fragment.presenter.getSearchHistory();
	}
}
