/*
 * Click handler that, when its context is a chat activity, asks that activity to stop waiting in
 * the service queue.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.kf5.sdk.im.ui.BaseChatActivity;

public class ChatCancelClickListener extends BaseClickableView {

	public ChatCancelClickListener(Context context) {
		super(context);
	}

	@Override
	public void onClick(View view) {
		try {
			if (this.context instanceof BaseChatActivity) {
				((BaseChatActivity) this.context).cancelQueueWaiting();
			}
		} catch (Exception e) {
			// An exception from the cancel call is only printed, so a click never crashes the
			// view.
			e.printStackTrace();
		}
	}
}
