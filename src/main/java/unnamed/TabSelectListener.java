/*
 * Forwards tab selection to the classmate circle fragment, so it hides the message dot for the
 * selected tab position. Reselecting a tab does nothing.
 */
package unnamed;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.belnevia.solrifen.user.classmate.ClassmateCircleFragment;

public class TabSelectListener implements OnTabSelectListener {
    public final ClassmateCircleFragment fragment;

    public TabSelectListener(ClassmateCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelect(int position) {
        fragment.hideMsgDot(position);
    }

    @Override
    public void onTabReselect(int position) {

    }
}
