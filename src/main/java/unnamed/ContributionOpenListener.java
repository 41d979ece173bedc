/*
 * Opens the topic contribution list when the chat-click callback fires, started from the
 * fragment's mActivity.
 */
package unnamed;

import android.content.Intent;

import com.belnevia.solrifen.user.classmate.topic.TopicContributionListActivity;
import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragment;
import com.belnevia.solrifen.user.listener.OnChatClickListener;

public class ContributionOpenListener implements OnChatClickListener {

	public final TopicDetailFragment fragment;

	public ContributionOpenListener(TopicDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick() {
		Intent intent = new Intent(fragment.mActivity, TopicContributionListActivity.class);
		// The talk id and owner id are read from the fragment at click time, so the activity gets
		// their current values.
		intent.putExtra("talkId", fragment.talkId);
		intent.putExtra("topic_owner_id", fragment.talkUserId);
		fragment.mActivity.startActivity(intent);
	}
}
