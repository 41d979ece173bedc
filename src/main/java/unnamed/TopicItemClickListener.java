/*
 * Handles taps on the topic list fragment's followed topics in two modes. In selection mode, a
 * topic not yet in the fragment's talkId gets the fragment's isListen flag, is posted on the
 * default EventBus, and the hosting activity is closed. An already-chosen topic only shows a
 * warning. Outside selection mode, the tap is tracked as a topic event and the topic's detail page
 * is opened.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.base.track.shence.TopicEventProperty;
import com.belnevia.solrifen.user.bean.TalkBean;
import com.belnevia.solrifen.user.classmate.topic.list.TopicListFragment;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class TopicItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final TopicListFragment topicFragment;

    public TopicItemClickListener(TopicListFragment topicFragment) {
        this.topicFragment = topicFragment;
    }

    @Override public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        TalkBean talkBean = topicFragment.followList.get(position);
        if (topicFragment.isSelect) {
            // A topic whose wid is already contained in talkId is not posted again; the user sees
            // a warning instead.
            if (!topicFragment.talkId.contains(talkBean.wid)) {
                talkBean.isListen = topicFragment.isListen;
                EventBus.getDefault().post(talkBean);
                topicFragment.mActivity.finish();
            } else {
                topicFragment.alertWarn("话题已选择");
            }
        } else {
            // The tracked properties carry the topic's name and a fixed module label.
            ShenCeHelper.track(ShenCeEvent.TOPIC.getActionName(),
                    new TopicEventProperty(talkBean.name, "话题模块").toJsonObject());
            MampUrlRouter.openTopicDetail(talkBean.wid);
        }
    }

    @Override public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unconsumed, so other handlers still receive them.
        return false;
    }
}
