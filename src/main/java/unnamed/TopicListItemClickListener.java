/*
 * Handles taps on the topic list in one of two modes, decided by the fragment's isSelect flag. In
 * select mode, a tapped topic is posted on the default EventBus, unless its id is already in the
 * fragment's talkId collection, and the hosting activity then finishes. Otherwise it opens the
 * topic detail page. Long clicks are left unhandled.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.user.bean.TalkBean;
import com.belnevia.solrifen.user.classmate.topic.list.TopicListFragment;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class TopicListItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {

    private final TopicListFragment topicListFragment;

    public TopicListItemClickListener(TopicListFragment topicListFragment) {
        this.topicListFragment = topicListFragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The position is used directly as an index, so the fragment's list must match the
        // adapter's order.
        TalkBean bean = topicListFragment.list.get(position);
        if (topicListFragment.isSelect) {
            // A topic that is already chosen only triggers a warning and is neither posted nor
            // closes the screen.
            if (topicListFragment.talkId.contains(bean.wid)) {
                topicListFragment.alertWarn("话题已选择");
            } else {
                // add isListen
                bean.isListen = topicListFragment.isListen;
                // The fragment's isListen value is copied onto the bean before posting, so
                // subscribers receive it with the topic.
                EventBus.getDefault().post(bean);
                topicListFragment.mActivity.finish();
            }
        } else {
            MampUrlRouter.openTopicDetail(bean.wid);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
