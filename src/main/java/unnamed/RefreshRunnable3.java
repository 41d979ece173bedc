/*
 * Running it calls callRefresh on the held SchoolCircleFragment.
 */
package unnamed;

import com.belnevia.solrifen.user.classmate.SchoolCircleFragment;

public class RefreshRunnable3 implements Runnable {
    private final SchoolCircleFragment fragment;

    public RefreshRunnable3(SchoolCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.callRefresh();
    }
}
