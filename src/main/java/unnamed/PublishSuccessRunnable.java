/*
 * Runnable run after publishing: it refreshes the activity's circle fragment, then shows the
 * "发布成功" success alert.
 */
package unnamed;

import com.belnevia.solrifen.user.homepage.SchoolPageActivity;

public class PublishSuccessRunnable implements Runnable {

    public final SchoolPageActivity schoolPageActivity;

    public PublishSuccessRunnable(SchoolPageActivity cls) {
        schoolPageActivity = cls;
    }

    @Override
    public void run() {
        schoolPageActivity.circleFragment.refresh();
        schoolPageActivity.alertSuccess("发布成功");
    }
}
