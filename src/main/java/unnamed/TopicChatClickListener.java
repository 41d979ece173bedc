/*
 * On a chat click in TopicDetailFragment, opens TopicContributionListActivity for the fragment's
 * topic, passing talkId and, under the key topic_owner_id, the talkUserId. These extra key names
 * must match what the target activity reads.
 */
package unnamed;

import android.content.Intent;

import com.belnevia.solrifen.user.classmate.topic.TopicContributionListActivity;
import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragment;
import com.belnevia.solrifen.user.listener.OnChatClickListener;

public class TopicChatClickListener implements OnChatClickListener {

    public final TopicDetailFragment topicDetailFragment;

    public TopicChatClickListener(TopicDetailFragment cls) {
        topicDetailFragment = cls;
    }

    @Override
    public void onClick() {
        Intent intent = new Intent(topicDetailFragment.mActivity, TopicContributionListActivity.class);
        intent.putExtra("talkId", topicDetailFragment.talkId);
        intent.putExtra("topic_owner_id", topicDetailFragment.talkUserId);
        topicDetailFragment.mActivity.startActivity(intent);
    }
}
