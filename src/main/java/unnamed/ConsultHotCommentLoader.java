/*
 * Loads the hot comments for a consult post and hands them to the main thread. The loading step
 * runs on whichever thread calls run. Only the delivery of the result is posted to the UI thread,
 * through ConsultHotCommentResultRunnable.
 */
package unnamed;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.mvp.model.net.BizProtocol;
import com.belnevia.solrifen.consult.activity.ConsultDetailBaseActivity;

import java.util.List;

public class ConsultHotCommentLoader implements Runnable {
  public final ConsultDetailBaseActivity activity;

  public ConsultHotCommentLoader(ConsultDetailBaseActivity consultDetailBaseActivity) {
    this.activity = consultDetailBaseActivity;
  }

  @Override
  public void run() {
    // The post is identified by the activity's freshId as it stands when run starts. The call
    // blocks on this thread.
    List consultHotCommentList = new BizProtocol().getConsultHotCommentList(
        activity.freshId);
    // Passing this loader along gives the result runnable a way back to the activity.
    UIUtils.runInMainThread(new ConsultHotCommentResultRunnable(this, consultHotCommentList));
  }
}
