package unnamed;

import com.kf5.sdk.helpcenter.ui.HelpCenterTypeActivity;

import java.util.List;
import java.util.TimerTask;

public class HelpCenterRefreshTask extends TimerTask {
    public final List items;
    public final int page;
    public final HelpCenterTypeActivity activity;

    public HelpCenterRefreshTask(HelpCenterTypeActivity activity, int page, List items) {
        this.activity = activity;
        this.page = page;
        this.items = items;
    }

    @Override
    public void run() {
        // Pages 1, 0 and -100 replace the list; any other page appends to it.
        if (page == 1 || page == -100 || page == 0) {
            activity.listItem.clear();
        }

        // nextPage takes the page this task was built with.
        activity.nextPage = page;
        activity.listItem.addAll(items);
        activity.mListView.onRefreshComplete();
        activity.mListView.setFooterViewInvisible();
        activity.mHelpCenterAdapter.notifyDataSetChanged();
    }
}
