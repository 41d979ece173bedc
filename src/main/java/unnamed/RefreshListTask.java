/*
 * Puts a loaded page of help-center articles into the activity's list and ends the list view's
 * refresh state.
 */
package unnamed;

import com.kf5.sdk.helpcenter.ui.HelpCenterActivity;

import java.util.List;
import java.util.TimerTask;

public class RefreshListTask extends TimerTask {
    public final HelpCenterActivity activity;
    public final int page;
    public final List list;

    public RefreshListTask(HelpCenterActivity helpCenterActivity1, int page2, List mArticleList2) {
        activity = helpCenterActivity1;
        page = page2;
        list = mArticleList2;
    }

    @Override
    public void run() {
        // A TimerTask runs on the timer's own thread, so the list and views are updated on the UI
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Pages 1, 0 and -100 replace the list, so clear comes first; any other page, such
                // as 2, appends to what is shown.
                if (page == 1 || page == -100 || page== 0) {
                    activity.listItem.clear();
                }
                // Records the page just loaded as the activity's nextPage.
                activity.nextPage = page;
                activity.listItem.addAll( list);
                activity.mListView.onRefreshComplete();
                activity.mListView.setFooterViewInvisible();
                // Notified last, after the list and footer are updated.
                activity.mHelpCenterAdapter.notifyDataSetChanged();
            }
        });
    }

}
