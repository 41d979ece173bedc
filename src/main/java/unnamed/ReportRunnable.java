/*
 * Sends a report with the given content for the activity's feed item through a new
 * CpdailyProtocol. freshId is read when the task runs, not when it is created, and the call's
 * result is not used.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.net.CpdailyProtocol;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;

public class ReportRunnable implements Runnable {

    public final FreshDetailActivity activity;
    public final String content;

    public ReportRunnable(FreshDetailActivity activity, String content) {

        this.activity = activity;
        this.content = content;
    }

    @Override
    public void run() {
        CpdailyProtocol protocol = new CpdailyProtocol();
        protocol.report(this.activity.freshItem.freshId, content);
    }
}
