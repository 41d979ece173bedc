/*
 * Holds the views of one voice-message row, found once by id and kept by storing the holder as the
 * row's tag. bind fills them from a message in three steps: the voice content with its download
 * callback, the avatar for the message's user id with the kf5_agent drawable, and the date. The
 * date step also receives the previous message. Any exception during binding is printed and
 * swallowed, so a failing row can be left partly bound.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.kf5.sdk.R;
import com.kf5.sdk.im.api.FileDownLoadCallBack;
import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.widget.CircleImageView;

import java.util.List;

public class VoiceMessageViewHolder extends BaseMessageHolder {
    public TextView messageView;
    public CircleImageView headImg;
    public TextView tvDate;
    public ProgressBar progressBar;
    public VoiceMessageViewHolder(View view) {
        super(view.getContext());
        headImg = (CircleImageView) view.findViewById(R.id.kf5_message_item_with_voice_head_img);
        messageView = (TextView) view.findViewById(R.id.kf5_message_item_with_voice);
        tvDate = (TextView) view.findViewById(R.id.kf5_tvDate);
        progressBar = (ProgressBar) view.findViewById(R.id.kf5_progressbar);
        // Storing the holder as the tag lets an adapter get it back from a recycled row view
        // without looking the views up again.
        view.setTag(this);
    }

    public void bind(IMMessage message, int position, IMMessage lastMessage, List<String> messageIdList, FileDownLoadCallBack fileDownLoadCallBack) {
        try {
            bindVoiceMessage(position, message, messageView, progressBar, messageIdList, fileDownLoadCallBack);
            loadHeadImage(headImg, message.getUserId(), R.drawable.kf5_agent);
            setMessageDate(position, tvDate, message, lastMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
