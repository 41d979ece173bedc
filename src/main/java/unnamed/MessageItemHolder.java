/*
 * View holder for a text message row: the constructor looks up the avatar, text and date views
 * once, and bindMessage fills them for each message.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.kf5.sdk.R;
import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.widget.CircleImageView;

public class MessageItemHolder extends BaseMessageHolder {
    /**
     * 圆形的头像
     */
    public CircleImageView headImg;
    /**
     * 内容
     */
    public TextView contentText;

    public TextView tvDate;

    public MessageItemHolder(View view) {
        super(view.getContext());

        headImg = view.findViewById(R.id.kf5_message_item_with_text_head_img);
        contentText = view.findViewById(R.id.kf5_message_item_with_text);
        tvDate = view.findViewById(R.id.kf5_tvDate);

        // Storing the holder as the view's tag lets a reused row view get it back.
        view.setTag(this);
    }

    public void bindMessage(IMMessage message, int position, IMMessage last) {

        // Exceptions are printed rather than passed to the caller, so a failed step leaves the
        // later fields unset.
        try {
            //设置头像
            loadHeadImage(headImg, message.getUserId(),
                    R.drawable.kf5_agent);
            //设置message
            setMessageContent(message, contentText);

            setMessageDate(position, tvDate, message, last);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
