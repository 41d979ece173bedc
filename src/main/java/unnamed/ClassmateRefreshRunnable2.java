/*
 * Calls callRefresh on the fragment given at construction each time run executes, so the refresh
 * can be queued as a Runnable.
 */
package unnamed;

import com.belnevia.solrifen.user.classmate.ClassmateRecommendFragment;

public class ClassmateRefreshRunnable2 implements Runnable {

    public final ClassmateRecommendFragment fragment;

    public ClassmateRefreshRunnable2(ClassmateRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.callRefresh();
    }

}
