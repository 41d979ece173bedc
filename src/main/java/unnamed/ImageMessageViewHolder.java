/*
 * Holds the views of an image chat message row. The constructor finds the avatar, content image
 * and date views and stores itself as the row's tag. bind fills those views for one message
 * through the base holder's loaders.
 */
package unnamed;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.kf5.sdk.R;
import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.widget.CircleImageView;
import com.kf5.sdk.im.widget.MaskImage;

/**
 * 图片消息ViewHolder
 */
public class ImageMessageViewHolder extends BaseMessageHolder {
    public CircleImageView imageView;
    public MaskImage contentImage;
    public TextView tvDate;

    public ImageMessageViewHolder(View view){
        super(view.getContext());
        imageView = (CircleImageView)view.findViewById(R.id.kf5_message_item_with_image_head_img);
        contentImage = (MaskImage)view.findViewById(R.id.kf5_message_item_with_image_content_img);
        tvDate = (TextView) view.findViewById(R.id.kf5_tvDate);
        // The tag lets an adapter fetch this holder back from a recycled row view with getTag.
        view.setTag(this);
    }
    public void bind(IMMessage chatMessage, int position, IMMessage lastMessage, BaseAdapter adapter) {
        // The content image, avatar (with the agent drawable resource) and date are set in that
        // order. Any exception is printed and swallowed, so a failure skips the remaining steps
        // instead of crashing the list.
        try {
            loadMessageImage( position, chatMessage, contentImage);
            //头像
            loadHeadImage( imageView, chatMessage.getUserId(), R.drawable.kf5_agent);
            setMessageDate( position, tvDate, chatMessage, lastMessage);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
