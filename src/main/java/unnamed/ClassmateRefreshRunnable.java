/*
 * When run, ends the classmate fragment's pull-to-refresh if its layout exists, then turns
 * pull-to-refresh off so the user cannot start another.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.contact.classmate.ClassmateFragment;

public class ClassmateRefreshRunnable implements Runnable{
    private final ClassmateFragment fragment;

    public ClassmateRefreshRunnable(ClassmateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        TwinklingRefreshLayout twinkRefresh = fragment.twinkRefresh;
        if (twinkRefresh != null) {
            twinkRefresh.finishRefreshing();
            fragment.twinkRefresh.setEnableRefresh(false);
        }
    }
}
