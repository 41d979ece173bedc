/*
 * Stores the index of the tab the user selects in the fragment's currentIndex field, so the
 * fragment can read which tab is active, while reselecting a tab changes nothing.
 */
package unnamed;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.belnevia.solrifen.plus.ui.teahceramp.work.fromme.FromMeFragment;

public class FromMeTabSelectListener implements OnTabSelectListener {
    public final FromMeFragment fragment;

    public FromMeTabSelectListener(FromMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelect(int position) {
        fragment.currentIndex = position;
    }

    @Override
    public void onTabReselect(int position) {

    }
}
