package unnamed;

import com.kf5.sdk.helpcenter.ui.HelpCenterTypeChildActivity;

import java.util.TimerTask;

/**
 * Run by a Timer, so run() executes on the timer's thread and posts the list and toast updates to
 * the UI thread.
 */
public class RefreshCompleteTask extends TimerTask{
    public final HelpCenterTypeChildActivity activity;
    public final String msg;


    public RefreshCompleteTask(HelpCenterTypeChildActivity activity, String msg) {
        this.activity = activity;
        this.msg = msg;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 加载完毕，隐藏footerView
                activity.mListView.onRefreshComplete();
                activity.mListView.setFooterViewInvisible();
                activity.showToast(msg);
            }
        });
    }
}
