/*
 * Reacts to tab selection in a ClassmateCircleFragment: every selected position has its message
 * dot hidden, and selecting tab 2 sends the fragment's classmatePage back to item 0 whenever
 * LoginV6Helper.requireAuthOnTop() returns true.
 */
package unnamed;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.user.classmate.ClassmateCircleFragment;

public class ClassmateTabListener implements OnTabSelectListener {
    public final ClassmateCircleFragment fragment;

    public ClassmateTabListener(ClassmateCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelect(int position) {
        fragment.hideMsgDot(position);
        if (position == 2 && LoginV6Helper.requireAuthOnTop()) {
            fragment.classmatePage.setCurrentItem(0);
        }
    }

    @Override
    public void onTabReselect(int position) {
    }
}
