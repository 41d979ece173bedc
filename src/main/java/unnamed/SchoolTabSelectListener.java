/*
 * Calls hideMsg on the second tab when that tab is selected. Other selections and all reselections
 * do nothing.
 */
package unnamed;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.belnevia.solrifen.user.homepage.SchoolPageActivity;

public class SchoolTabSelectListener implements OnTabSelectListener {
	public final SchoolPageActivity activity;

	public SchoolTabSelectListener(SchoolPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTabSelect(int position) {
		// Positions are zero-based, so 1 is the second tab.
		if (position == 1) {
			activity.slideTab.hideMsg(1);
		}
	}

	@Override
	public void onTabReselect(int position) {

	}
}
