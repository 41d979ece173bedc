package unnamed;

import com.belnevia.solrifen.plus.ui.home.HomeActivity;

/**
 * Closes the home start-up ad once its display time is over (HomeActivity.closeAd).
 */
public class CloseAdTask implements Runnable {
    public final HomeActivity activity;

    public CloseAdTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.closeAdImage();
    }
}
