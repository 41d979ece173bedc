/*
 * When run, selects the home screen's circle tab and shows its fragment; an index below 0 means
 * there is no such tab, so nothing changes.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.home.HomeActivity;

public class CircleTabSwitcher implements Runnable {
    public final HomeActivity activity;

    public CircleTabSwitcher(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int index = activity.getCircleFragmentIndex();
        if (index > -1) {
            activity.setCurrentTab(index);
            activity.switchFragment(index);
        }
    }
}
