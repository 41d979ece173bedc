/*
 * Handles taps on a FollowMoreFragment's follow list. In selection mode, the tapped topic is
 * posted on EventBus and the activity finishes, unless its wid is already chosen. Otherwise, the
 * topic's detail page opens.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.user.bean.TalkBean;
import com.belnevia.solrifen.user.classmate.topic.follow.FollowMoreFragment;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class FollowMoreItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {

    public final FollowMoreFragment fragment;

    public FollowMoreItemClickListener(FollowMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The position indexes followList directly, so the adapter must show that list in the same
        // order.
        TalkBean item = fragment.followList.get(position);
        if (fragment.isSelect) {
            // A topic that is already picked shows a warning, and nothing is posted.
            if(fragment.talkId.contains(item.wid)){
                fragment.alertWarn("话题已选择");
                return;
            }
            // Copies the fragment's listen flag onto the item before posting, so subscribers
            // receive it.
            item.isListen = fragment.isListen;
            EventBus.getDefault().post(item);
            fragment.mActivity.finish();
        } else {
            MampUrlRouter.openTopicDetail(item.wid);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

        // Returning false leaves the long press unconsumed.
        return false;
    }
}
