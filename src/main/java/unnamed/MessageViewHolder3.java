/*
 * View holder for a text chat message row. The constructor looks up the avatar, text, date,
 * progress bar and progress layout views by id and stores itself as the item view's tag, so a
 * recycled row can fetch its holder back. bindMessage fills the row in order: the avatar from
 * ModuleCommImpl, then the text and send progress through the base class, then the date. The date
 * step compares this message with the next one.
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

/**
 * 消息内容类型的holder
 */
public class MessageViewHolder3 extends BaseMessageHolder {

    //头像
    public CircleImageView imageView;
    //内容
    public TextView messageView;
    //时间
    public TextView tvDate;
    //发送进度条
    public ProgressBar progressBar;
    //发送进度布局
    public RelativeLayout progressLayout;

    public MessageViewHolder3(View itemView) {
        // The base class receives only the Context taken from the item view, not the view itself.
        super(itemView.getContext());
        imageView = (CircleImageView) itemView.findViewById(R.id.kf5_message_item_with_text_head_img);
        messageView = (TextView) itemView.findViewById(R.id.kf5_message_item_with_text);
        tvDate = (TextView) itemView.findViewById(R.id.kf5_tvDate);
        progressBar = (ProgressBar) itemView.findViewById(R.id.kf5_progressbar);
        progressLayout = (RelativeLayout) itemView.findViewById(R.id.kf5_progress_layout);
        itemView.setTag(this);
    }

    public void bindMessage(IMMessage imMessage, int position, IMMessage nextMessage) {
        try {
            // The avatar always comes from ModuleCommImpl's current user, not from the message
            // being bound.
            loadHeadImage(imageView, ModuleCommImpl.getInstance().getAvatar());

            //内容，发送进度
            bindContent(imMessage, messageView, progressBar, progressLayout);

            //聊天时间
            setMessageDate(position, tvDate, imMessage, nextMessage);
        } catch (Exception e) {
            // A binding error is only printed, so the row may stay partly filled rather than
            // crashing the list.
            e.printStackTrace();
        }
    }
}
