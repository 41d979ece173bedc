/*
 * Holds the views of one text chat message row and fills them from an IMMessage. The constructor
 * looks up the avatar, text, date and sending-progress views once, and bind sets the avatar,
 * content and status through helpers inherited from BaseChatViewHolder.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kf5.sdk.R;
import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.widget.CircleImageView;
import com.module.basis.comm.ModuleCommImpl;

public class ChatMessageViewHolder extends BaseChatViewHolder {
    public CircleImageView headImg;//头像
    public TextView contentText;//内容
    public TextView tvDate;//时间
    public ProgressBar progressBar;
    public RelativeLayout progressLayout;//消息发送中布局

    public ChatMessageViewHolder(View itemView) {
        super(itemView.getContext());
        headImg = (CircleImageView) itemView.findViewById(R.id.kf5_message_item_with_text_head_img);
        contentText = (TextView) itemView.findViewById(R.id.kf5_message_item_with_text);
        tvDate = (TextView) itemView.findViewById(R.id.kf5_tvDate);
        progressBar = (ProgressBar) itemView.findViewById(R.id.kf5_progressbar);
        progressLayout = (RelativeLayout) itemView.findViewById(R.id.kf5_progress_layout);
        // Stores this holder on the row view, so code holding the view can fetch the holder with
        // getTag.
        itemView.setTag(this);
    }

    public void bind(IMMessage data, int position, IMMessage lastMsg) {
        // Any exception while binding is caught and printed, so a failure leaves the row partly
        // filled instead of crashing the list.
        try {
            loadAvatar(headImg, ModuleCommImpl.getInstance().getAvatar());
            setMessageContent(data, contentText, position);
            setMessageStatus(data, lastMsg, position, tvDate, progressBar, progressLayout);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

}
