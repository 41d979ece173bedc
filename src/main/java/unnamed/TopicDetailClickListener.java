/*
 * A click listener tied to a topic detail fragment whose handler does nothing when the view is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragment;

public class TopicDetailClickListener implements View.OnClickListener {
	public final TopicDetailFragment topicDetailFragment;

	public TopicDetailClickListener(TopicDetailFragment topicDetailFragment) {
		this.topicDetailFragment = topicDetailFragment;
	}

	@Override
	public void onClick(View v) {
		// Intentionally empty.
	}
}
