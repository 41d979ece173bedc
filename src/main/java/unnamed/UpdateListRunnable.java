/*
 * Applies one loaded page of feedback items to the list screen. It ends refresh and load-more,
 * clears or appends to the activity's shared list, toggles the empty view, stores the next page
 * number and redraws. nextPage is read before it is overwritten with newPage, so the old value
 * decides whether to clear. Any exception is printed and swallowed.
 */
package unnamed;

import android.view.View;

import com.kf5.sdk.ticket.ui.LookFeedBackActivity;

import java.util.List;

public class UpdateListRunnable implements Runnable {
    private final LookFeedBackActivity activity;
    private final List items;
    private final int newPage;

    public UpdateListRunnable(LookFeedBackActivity activity, List items, int newPage) {
        this.activity = activity;
        this.items = items;
        this.newPage = newPage;
    }

    @Override
    public void run() {
        try {
            activity.mRefreshLayout.finishLoadmore();
            activity.mRefreshLayout.finishRefreshing();
            // When nextPage is 1 or -100, the list is emptied before adding. Any other value
            // appends, so a nextPage of 3 adds items after those already shown.
            if(activity.nextPage == 1 || activity.nextPage == -100) {
                activity.mList.clear();
            }
            activity.mList.addAll(items);
            if(activity.mList.size() == 0) {
                activity.llEmpty.setVisibility(View.VISIBLE);
            } else {
                activity.llEmpty.setVisibility(View.GONE);
            }
            activity.nextPage = newPage;
            // Load-more stays enabled only if this batch had at least 20 items. For example, 20
            // items enable it and 7 items disable it.
            activity.mRefreshLayout.setEnableLoadmore(items.size() >= 20);
            activity.mAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
