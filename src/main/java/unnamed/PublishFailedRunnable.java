/*
 * A runnable that, when run, shows the fixed "发布失败" warning through the school page activity's
 * alertWarn.
 */
package unnamed;

import com.belnevia.solrifen.user.homepage.SchoolPageActivity;

public class PublishFailedRunnable implements Runnable{
    public final SchoolPageActivity activity;

    public PublishFailedRunnable(SchoolPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.alertWarn("发布失败");
    }
}
