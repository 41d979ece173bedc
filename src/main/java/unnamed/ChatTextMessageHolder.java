/*
 * Holds the views of one text chat row. The constructor looks them up once and stores the holder
 * on the row view's tag. bindTextMessage then fills them from the message and the message before
 * it, using base-class helpers.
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

public class ChatTextMessageHolder extends BaseMessageHolder {
    public TextView contentText;
    public CircleImageView headImg;


    public RelativeLayout progressLayout;
    public ProgressBar progressBar;
    public TextView tvDate;

    public ChatTextMessageHolder(View view) {
        super(view.getContext());
        this.headImg = (CircleImageView) view.findViewById(R.id.kf5_message_item_with_text_head_img);
        this.contentText = (TextView) view.findViewById(R.id.kf5_message_item_with_text);
        this.tvDate = (TextView) view.findViewById(R.id.kf5_tvDate);
        this.progressBar = (ProgressBar) view.findViewById(R.id.kf5_progressbar);
        this.progressLayout = (RelativeLayout) view.findViewById(R.id.kf5_progress_layout);

        // Storing the holder as the tag lets it be read back from the view with getTag, so the
        // children need not be looked up again.
        view.setTag(this);
    }

    public void bindTextMessage(IMMessage message, int position, IMMessage preMessage) {
        // Any exception while binding is printed and swallowed, so a bad message leaves the row
        // partly bound instead of ending the caller.
        try {
            // The head image is always the module's current avatar, whatever the message.
            loadHeadImage(headImg, ModuleCommImpl.getInstance().getAvatar());
            setMessageContent(message, contentText);
            bindMessageStatus(message, preMessage, position, tvDate, progressBar, progressLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
