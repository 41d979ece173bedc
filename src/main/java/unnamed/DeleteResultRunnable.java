/*
 * Reports the outcome of deleting a fresh item. On success it posts a DelFreshEvent with the
 * activity's freshId to EventBus subscribers and then closes the activity. On failure it shows a
 * deletion-failed message and leaves the activity open.
 */
package unnamed;

import com.module.basis.ui.message.MessageManager;
import com.belnevia.solrifen.user.bean.event.DelFreshEvent;

import org.greenrobot.eventbus.EventBus;

public class DeleteResultRunnable implements Runnable {
    public final boolean result;
    public final DeleteFreshRunnable deleteRunnable;

    public DeleteResultRunnable(DeleteFreshRunnable deleteRunnable, boolean result) {
        this.deleteRunnable = deleteRunnable;
        this.result = result;
    }

    @Override
    public void run() {
        if (result) {
            EventBus.getDefault().post(new DelFreshEvent(this.deleteRunnable.activity.freshId));
            this.deleteRunnable.activity.finish();
        } else {
            MessageManager.showMessage("删除失败！", MessageManager.SingleMessageType.SUCCESS);
        }
    }
}
