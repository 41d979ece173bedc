/*
 * Runnable that, each time it runs, finishes the home page jump activity it was built with.
 */
package unnamed;

import com.belnevia.solrifen.user.homepage.HomePageJumpActivity;

public class FinishActivityRunnable implements Runnable {
    public final HomePageJumpActivity activity;

    public FinishActivityRunnable(HomePageJumpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
