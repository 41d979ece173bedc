package unnamed;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.mvp.model.net.BizProtocol;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;

/**
 * Task that deletes the activity's current fresh item through BizProtocol, passing its id and
 * reward coin. It then posts the boolean result to the main thread wrapped in a
 * DeleteResultRunnable.
 */
public class DeleteFreshRunnable implements Runnable {

        public final FreshDetailActivity activity;

        public DeleteFreshRunnable(FreshDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            boolean result = (new BizProtocol()).deleteFresh(this.activity.freshItem.freshId, this.activity.freshItem.getRewardCoin());
            // The protocol call runs on whatever thread runs this task; only the result handling
            // moves to the main thread.
            UIUtils.runInMainThread(new DeleteResultRunnable(this, result));
        }
    }
