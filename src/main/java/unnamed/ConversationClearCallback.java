/*
 * RongIM result callback that removes every conversation in a delivered list, using each one's
 * type and target id; failures are ignored.
 */
package unnamed;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class ConversationClearCallback extends RongIMClient.ResultCallback<List<Conversation>> {

	public final ConversationOptionsListener optionsListener;


	public ConversationClearCallback(final ConversationOptionsListener optionsListener) {
		this.optionsListener = optionsListener;
	}

	@Override
	public void onSuccess(final List<Conversation> conversations) {
		// A null or empty list does nothing, so no removal is started.
		if (conversations != null && conversations.size() > 0) {
			for (final Conversation conversation : conversations) {
				// Each removal gets its own ConversationRemoveCallback holding this object, which
				// gives it access to optionsListener.
				RongIM.getInstance()
						.removeConversation(
								conversation.getConversationType(),
								conversation.getTargetId(),
								new ConversationRemoveCallback(this));
			}
		}
	}

	@Override
	public void onError(RongIMClient.ErrorCode errorCode) {
		// void
	}

}
