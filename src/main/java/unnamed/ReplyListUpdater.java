package unnamed;

import com.belnevia.solrifen.user.bean.ReplyBean;

import java.util.List;

/**
 * A loaded page of replies to me, applied on the main thread: appended to the list, the loading
 * marks stop, and loading more stays on while pages come back full.
 */
public class ReplyListUpdater implements Runnable {
    public final ReplyListLoader loader;
    public final List<ReplyBean> items;

    public ReplyListUpdater(ReplyListLoader loader, List<ReplyBean> items) {
        this.loader = loader;
        this.items = items;
    }

    @Override
    public void run() {
        loader.activity.closeWaveProgress();
        loader.activity.wrapper.finishRefreshOrLoadMore(false);
        loader.activity.wrapper.updateLoadMoreEnabled(items.size());
        loader.activity.list.addAll(items);
        loader.activity.replyAdapter.notifyDataSetChanged();
    }
}
