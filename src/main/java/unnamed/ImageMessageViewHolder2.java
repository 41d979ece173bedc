/*
 * View holder for an image chat message in a list adapter. The constructor looks up the avatar,
 * image, date and progress views once from the row and stores itself as the row's tag. bindMessage
 * then fills those views for one message. It loads the image, takes the avatar from
 * ModuleCommImpl, and sets the date and status widgets, passing the previous message along.
 */
package unnamed;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kf5.sdk.R;
import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.widget.CircleImageView;
import com.module.basis.comm.ModuleCommImpl;

/**
 * 图片消息view holder
 */
public class ImageMessageViewHolder2 extends BaseMessageHolder {
    public CircleImageView imageView;
    public com.kf5.sdk.im.widget.MaskImage contentImage;
    public TextView tvDate;
    public ProgressBar progressBar;
    public RelativeLayout progressLayout;

    public ImageMessageViewHolder2(View convertView) {
        super(convertView.getContext());
        this.imageView = (CircleImageView) convertView.findViewById(R.id.kf5_message_item_with_image_head_img);
        this.contentImage = (com.kf5.sdk.im.widget.MaskImage) convertView.findViewById(R.id.kf5_message_item_with_image_content_img);
        this.tvDate = (TextView) convertView.findViewById(R.id.kf5_tvDate);
        this.progressBar = (ProgressBar) convertView.findViewById(R.id.kf5_progressbar);
        this.progressLayout = (RelativeLayout) convertView.findViewById(R.id.kf5_progress_layout);
        // With the holder stored in the tag, code holding the row can get it back through getTag
        // instead of repeating the findViewById lookups.
        convertView.setTag(this);
    }

    public void bindMessage(IMMessage message, int position, IMMessage preMsg, BaseAdapter adapter) {
        // A failure in any step is only printed, so a later step may not run and the row can be
        // left partly bound.
        try {
            loadMessageImage(position, message, contentImage);
            // The avatar comes from ModuleCommImpl, not from the message.
            loadHeadImage(imageView, ModuleCommImpl.getInstance().getAvatar());
            bindMessageStatus(message, preMsg, position, tvDate, progressBar, progressLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
