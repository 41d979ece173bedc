/*
 * Tab listener that records the selected position in the fragment's currentIndex; reselecting the
 * current tab changes nothing.
 */
package unnamed;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.belnevia.solrifen.plus.ui.teahceramp.work.done.DoneFragment;

public class DoneTabSelectListener implements OnTabSelectListener {
    public final DoneFragment fragment;

    public DoneTabSelectListener(DoneFragment fragment) {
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
