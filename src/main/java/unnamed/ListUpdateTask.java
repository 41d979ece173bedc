/*
 * Applies one fetched page of comments to the consult screen, reached through the finder. It ends
 * the refresh or load-more state, appends the page, refreshes the adapter and posts a
 * ScrollToPositionTask after 500 ms.
 */
package unnamed;

import android.view.View;

import com.module.basis.util.ui.UIUtils;

import java.util.List;

public class ListUpdateTask implements Runnable {

    public final CommentPositionFinder2 finder;
    public final List tempList;

    public ListUpdateTask(CommentPositionFinder2 finder, List tempList) {
        this.finder = finder;
        this.tempList = tempList;
    }

    @Override
    public void run() {
        this.finder.consultActivity.wrapper.finishRefreshOrLoadMore(false);
        // Auto load-more is updated with the page size before the list grows.
        this.finder.consultActivity.wrapper.updateAutoLoadMore(tempList.size());
        if (!ListUtils.isEmpty(tempList)) {
            // The footer is made visible only for a non-empty page with fewer than 1000 items.
            if (tempList.size() < 1000) {
                finder.consultActivity.consultFooter.setVisibility(View.VISIBLE);
            }

            finder.consultActivity.list.addAll(tempList);
        }
        finder.consultActivity.adapter.notifyDataSetChanged();

        UIUtils.postDelayed(new ScrollToPositionTask(this), 500);
    }
}
