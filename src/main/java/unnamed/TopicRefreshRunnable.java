/*
 * Starts the refreshLayout of the fragment held by a RefreshBroadcastReceiver.
 */
package unnamed;

import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragment;

public class TopicRefreshRunnable implements Runnable {
    public final TopicDetailFragment.RefreshBroadcastReceiver receiver;

    public TopicRefreshRunnable(TopicDetailFragment.RefreshBroadcastReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        TopicDetailFragment fragment = receiver.fragment;
        // Once the fragment's isDestroy flag is set, the run does nothing and its refreshLayout is
        // not touched.
        if (fragment.isDestroy) {
            return;
        }
        fragment.refreshLayout.startRefresh();
    }
}
