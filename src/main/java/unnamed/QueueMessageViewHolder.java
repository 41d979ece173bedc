/*
 * View holder for a chat queue message. The constructor finds the content and cancel views. bind
 * shows the message text and attaches a new cancel listener on each call.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.kf5.sdk.R;
import com.kf5.sdk.im.entity.IMMessage;

public class QueueMessageViewHolder extends kf5MessageViewHolder {

    public TextView tvContent;
    public TextView tvCancel;

    public QueueMessageViewHolder(View view) {
        super(view.getContext());
        tvContent = (TextView) view.findViewById(R.id.kf5_message_item_queue_content);
        tvCancel = (TextView) view.findViewById(R.id.kf5_message_item_cancel_queue);
        // Tagging the row with this holder lets the row's holder be recovered later through
        // getTag.
        view.setTag(this);
    }

    public void bind(IMMessage message, int position) {
        tvContent.setText(message.getMessage());
        tvCancel.setOnClickListener(new ChatCancelClickListener(context));
    }
}
