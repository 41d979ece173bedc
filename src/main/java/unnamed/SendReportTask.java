package unnamed;

import com.belnevia.solrifen.campus.mvp.model.net.CpdailyProtocol;
import com.belnevia.solrifen.consult.activity.ConsultDetailBaseActivity;

/**
 * Sends a report of the shown information item with the chosen reason (run off the main thread).
 */
public class SendReportTask implements Runnable {
    public final ConsultDetailBaseActivity activity;
    public final String reason;

    public SendReportTask(ConsultDetailBaseActivity activity, String reason) {
        this.activity = activity;
        this.reason = reason;
    }

    @Override
    public void run() {
        new CpdailyProtocol().report(activity.freshItem.freshId, reason);
    }
}
