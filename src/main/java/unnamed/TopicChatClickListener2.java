/*
 * Chat click listener bound to a TopicDetailFragment; its onClick has an empty body, so a chat
 * click through it changes nothing.
 */
package unnamed;

import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragment;
import com.belnevia.solrifen.user.listener.OnChatClickListener;

public class TopicChatClickListener2 implements OnChatClickListener {
    private final TopicDetailFragment fragment;

    public TopicChatClickListener2(TopicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
    }
}
