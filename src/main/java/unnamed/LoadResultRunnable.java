/*
 * Applies one finished batch of comments to the host screen. It stops the refresh or load-more
 * animation, updates the load-more state from the batch size, appends the batch and redraws the
 * adapter.
 */
package unnamed;

import android.view.View;

import java.util.List;

public class LoadResultRunnable implements Runnable {

    public final ConsultCommentLoadTask task;
    public final List tempList;

    public LoadResultRunnable(ConsultCommentLoadTask task, List tempList) {
        this.task = task;
        this.tempList = tempList;
    }

    @Override
    public void run() {
        this.task.host.wrapper.finishRefreshOrLoadMore(false);
        // A null batch only stops the animation; the list, footer and adapter are left untouched.
        if (this.tempList != null) {
            this.task.host.wrapper.updateLoadMoreState(this.tempList.size());
            if (!ListUtils.isEmpty(this.tempList)) {
                // A short batch, for example 7 items, shows the footer; a full batch of 20 leaves
                // it as it was.
                if (this.tempList.size() < 20) {
                    this.task.host.consultFooter.setVisibility(View.VISIBLE);
                }
                this.task.host.list.addAll(this.tempList);
            }
            this.task.host.adapter.notifyDataSetChanged();
        }
    }
}
