/*
 * Calls callRefresh on the stored SchoolCircleFragment each time it runs, so a refresh can be
 * passed around as a Runnable.
 */
package unnamed;

import com.belnevia.solrifen.user.classmate.SchoolCircleFragment;

public class SchoolCircleRefreshTask implements Runnable{

    public final SchoolCircleFragment fragment;

    public SchoolCircleRefreshTask(SchoolCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.callRefresh();
    }
}
