/*
 * Holds the avatar, content and date views of a chat message row and fills them from an IMMessage,
 * leaving image loading, content and date display to BaseMessageHolder helpers.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.kf5.sdk.R;
import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.widget.CircleImageView;

public class MessageViewHolder extends BaseMessageHolder {

    /**
     * 基本控件
     */
    public CircleImageView headImg;

    public TextView contentText;

    public TextView tvDate;


    public MessageViewHolder(View rootView) {
        super(rootView.getContext());
        headImg = (CircleImageView) rootView.findViewById(R.id.kf5_message_item_head_img);
        contentText = (TextView) rootView.findViewById(R.id.kf5_message_item_with_custom_content);
        tvDate = (TextView) rootView.findViewById(R.id.kf5_tvDate);
        // Storing the holder as the row's tag lets code that only has the view get this holder
        // back.
        rootView.setTag(this);
    }

    public void bind(IMMessage message, int position,
                     IMMessage lastMessage) {
        // Any exception while binding is printed and swallowed, so a failure leaves the row partly
        // filled instead of propagating.
        try {
            // 显示头像
            loadHeadImage(headImg, message.getUserId(), R.drawable.kf5_agent);
            // 显示消息
            setMessageContent(message, contentText);
            // 是否显示时间
            setMessageDate(position, tvDate, message, lastMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
