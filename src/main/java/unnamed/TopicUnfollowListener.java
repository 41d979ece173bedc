/*
 * Callback that, on a true flag, has the topic fragment's presenter unfollow the fragment's
 * current talkId; a false flag does nothing.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.welcomenew.OnInviteListener;
import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragment;

/**
 * 取消关注话题接口回调
 */
public class TopicUnfollowListener implements OnInviteListener {
    public final TopicDetailFragment fragment;

    public TopicUnfollowListener(TopicDetailFragment topicDetailFragment) {
        this.fragment = topicDetailFragment;
    }

    @Override
    public void onInvite(boolean flag) {
        if (flag) {
            this.fragment.topicDetailPresenter.unFollowCrossTalk(this.fragment.talkId);
        }
    }
}
