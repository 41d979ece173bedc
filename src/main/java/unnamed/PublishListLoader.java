/*
 * Loads the circle list for publishing from the activity's protocol object and posts a
 * PickDataUpdateTask carrying it to the main thread.
 */
package unnamed;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.user.activity.PublishActivity;

import java.util.List;

public class PublishListLoader implements Runnable {
    public final PublishActivity activity;

    public PublishListLoader(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final List topics4PublishCircle = this.activity.bizProtocol.getPublishCircleList();
        // The list is fetched on whatever thread runs this task, while the update is posted so
        // that the view changes happen on the main thread.
        UIUtils.runInMainThread(new PickDataUpdateTask(this, topics4PublishCircle));
    }
}
