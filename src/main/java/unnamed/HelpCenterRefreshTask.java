package unnamed;

import com.kf5.sdk.helpcenter.ui.HelpCenterActivity;
import com.kf5.sdk.helpcenter.ui.HelpCenterTypeActivity;

import java.util.List;
import java.util.TimerTask;

/**
 * Ends the pull-to-refresh and hides the footer before showing msg as a toast. Built for a
 * category screen (HelpCenterTypeActivity), it instead puts a loaded page into that screen's list.
 */
public class HelpCenterRefreshTask extends TimerTask {
    public final HelpCenterActivity activity;
    public final String msg;
    public List items;
    public int page;
    public HelpCenterTypeActivity typeActivity;

    public HelpCenterRefreshTask(HelpCenterActivity activity, String msg) {
        this.activity = activity;
        this.msg = msg;
    }

    public HelpCenterRefreshTask(HelpCenterTypeActivity activity, int page, List items) {
        this(null, null);
        this.typeActivity = activity;
        this.page = page;
        this.items = items;
    }

    @Override
    public void run() {
        if (typeActivity != null) {
            // Pages 1, 0 and -100 replace the list; any other page appends to it.
            if (page == 1 || page == -100 || page == 0) {
                typeActivity.listItem.clear();
            }

            // nextPage takes the page this task was built with.
            typeActivity.nextPage = page;
            typeActivity.listItem.addAll(items);
            typeActivity.mListView.onRefreshComplete();
            typeActivity.mListView.setFooterViewInvisible();
            typeActivity.mHelpCenterAdapter.notifyDataSetChanged();
            return;
        }
        activity.mListView.onRefreshComplete();
        activity.mListView.setFooterViewInvisible();
        activity.showToast(msg);
    }
}
