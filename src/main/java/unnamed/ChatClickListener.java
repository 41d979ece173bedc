/*
 * Forwards a chat click from an OnChatClickListener caller to the given TopicDetailFragment, which
 * creates the chat room; the listener keeps no other state.
 */
package unnamed;

import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragment;
import com.belnevia.solrifen.user.listener.OnChatClickListener;

public class ChatClickListener implements OnChatClickListener {

    public final TopicDetailFragment fragment;

    public ChatClickListener(TopicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        fragment.createChatRoom();
    }
}
