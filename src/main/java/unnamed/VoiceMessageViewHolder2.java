/*
 * View holder for a chat row with a voice message: the constructor finds the avatar, voice text,
 * date, progress bar and progress layout views, and bindData fills them for one message. Binding
 * uses the next message as well, so the status and date display can depend on the neighbouring
 * row.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kf5.sdk.R;
import com.kf5.sdk.im.api.FileDownLoadCallBack;
import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.widget.CircleImageView;
import com.module.basis.comm.ModuleCommImpl;

import java.util.List;

public class VoiceMessageViewHolder2 extends BaseMessageHolder {

    public CircleImageView headImg;
    public TextView voiceText;
    public TextView tvDate;
    public ProgressBar progressBar;
    public RelativeLayout progressLayout;

    public VoiceMessageViewHolder2(View itemView) {
        super(itemView.getContext());
        headImg = (CircleImageView) itemView.findViewById(R.id.kf5_message_item_with_voice_head_img);
        voiceText = (TextView) itemView.findViewById(R.id.kf5_message_item_with_voice);
        tvDate = (TextView) itemView.findViewById(R.id.kf5_tvDate);
        progressBar = (ProgressBar) itemView.findViewById(R.id.kf5_progressbar);
        progressLayout = (RelativeLayout) itemView.findViewById(R.id.kf5_progress_layout);
        // Stores the holder as the item view's tag, so getTag() on that view returns this holder.
        itemView.setTag(this);
    }

    public void bindData(IMMessage message, int position, IMMessage nextMessage, List<String> mMsgIdList, FileDownLoadCallBack downLoadCallBack) {
        try {
            // Binds in order: voice content with null for the fourth argument, then the avatar
            // from ModuleCommImpl, then the status and date using nextMessage.
            bindVoiceMessage(position, message, voiceText, null, mMsgIdList, downLoadCallBack);
            loadHeadImage(headImg, ModuleCommImpl.getInstance().getAvatar());
            bindMessageStatus(message, nextMessage, position, tvDate, progressBar, progressLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
