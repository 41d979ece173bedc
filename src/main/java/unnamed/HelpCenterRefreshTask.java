package unnamed;

import com.kf5.sdk.helpcenter.ui.HelpCenterActivity;

import java.util.TimerTask;

/**
 * Ends the pull-to-refresh and hides the footer before showing msg as a toast.
 */
public class HelpCenterRefreshTask extends TimerTask {
    public final HelpCenterActivity activity;
    public final String msg;

    public HelpCenterRefreshTask(HelpCenterActivity activity, String msg) {
        this.activity = activity;
        this.msg = msg;
    }

    @Override
    public void run() {
        activity.mListView.onRefreshComplete();
        activity.mListView.setFooterViewInvisible();
        activity.showToast(msg);
    }
}
