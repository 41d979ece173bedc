/*
 * View holder for one chat message row: it finds the avatar, content and date views once, stores
 * itself as the row view's tag, and fills those views on each bind.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.kf5.sdk.R;
import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.widget.CircleImageView;
import com.module.basis.comm.ModuleCommImpl;

public class MessageViewHolder2 extends BaseMessageHolder {
    public CircleImageView headImg;
    public TextView contentText, tvDate;

    public MessageViewHolder2(View view) {
        super(view.getContext());
        this.headImg = (CircleImageView) view.findViewById(R.id.kf5_message_item_head_img);
        this.contentText = (TextView) view.findViewById(R.id.kf5_message_item_with_custom_content);
        this.tvDate = (TextView) view.findViewById(R.id.kf5_tvDate);
        // The tag lets code holding the row view get this holder back.
        view.setTag(this);
    }

    public void bindMessage(IMMessage message, int position, IMMessage preMessage) {
        try {
            // The avatar comes from ModuleCommImpl, not from the message, so every row bound here
            // gets the same one. Exceptions are printed and swallowed, which can leave a row
            // partly filled instead of stopping the list.
            loadHeadImage(headImg, ModuleCommImpl.getInstance().getAvatar());
            setMessageContent(message, contentText);
            setMessageDate(position,tvDate,message,preMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
