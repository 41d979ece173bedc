/*
 * Loads consult comments for the host activity, passing its freshId, a count of 20 and its
 * timeValue. It then posts the list to the main thread inside a LoadResultRunnable that also holds
 * this task.
 */
package unnamed;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.consult.activity.ConsultDetailBaseActivity;

import java.util.List;

public class ConsultCommentLoadTask implements Runnable {

    public final ConsultDetailBaseActivity host;

    public ConsultCommentLoadTask(ConsultDetailBaseActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        List consultCommentList = host.consultProtocol.getConsultCommentList(host.freshId, 20, host.timeValue);
        UIUtils.runInMainThread(new LoadResultRunnable(this, consultCommentList));
    }
}
