/*
 * Dialog confirm handler that resends a failed chat message. It dismisses the dialog and checks
 * that the listener's context is a chat activity. Then, by message type, it saves the send time,
 * removes the old message and sends the content again as AI text, plain text, an image or a voice
 * clip.
 */
package unnamed;

import android.text.TextUtils;

import com.kf5.sdk.im.entity.Upload;
import com.kf5.sdk.im.ui.BaseChatActivity;
import com.kf5.sdk.system.widget.DialogBox;

import java.io.File;
import java.util.Collections;

public class ResendDialogClickListener implements DialogBox.onClickListener {

    public final ResendClickListener listener;

    public ResendDialogClickListener(ResendClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogBox dialogBox) {
        dialogBox.dismiss();
        // The dialog is always dismissed first. Without a chat activity context or a message there
        // is nothing to resend.
        if (!(listener.context instanceof BaseChatActivity)
                || listener.message == null) {
            return;
        }
        final BaseChatActivity mActivity = (BaseChatActivity) listener.context;
        // Message types other than the three cases leave the message unchanged.
        switch (listener.message.getType()) {
            case "chat.ai_send"://重发ai
                CacheManager.saveSendTime(listener.context,
                        listener.message.getTimeStamp());
                String content = listener.message.getMessage();
                mActivity.removeMessage(listener.message);
                mActivity.onSendAITextMessage(content);
                break;
            case "chat.msg":
                CacheManager.saveSendTime(listener.context,
                        listener.message.getTimeStamp());
                String msg = listener.message.getMessage();
                mActivity.removeMessage(listener.message);
                mActivity.onSendTextMessage(msg);
                break;
            // Uploads are resent by file type: images and voice clips are sent again from their
            // local files, and any other type does nothing.
            case "chat.upload":
                Upload upload = listener.message.getUpload();
                if (upload == null) {
                    return;
                }
                String type = upload.getType();
                if (IntentUtils.isImageType(type)) {
                    // The send time is saved as soon as the type matches, even if the local path
                    // turns out empty and nothing is resent.
                    CacheManager.saveSendTime(listener.context,
                            listener.message.getTimeStamp());
                    String localPath = upload.getLocalPath();
                    if (!TextUtils.isEmpty(localPath)) {
                        mActivity.removeMessage(listener.message);
                        // The image sender takes a list, so the single file is wrapped in a
                        // one-item list.
                        mActivity.onSendImageMessage(Collections.singletonList(new File(localPath)));
                    }
                } else if (IntentUtils.isVoiceType(type)) {
                    CacheManager.saveSendTime(listener.context,
                            listener.message.getTimeStamp());
                    String localPath = upload.getLocalPath();
                    if (!TextUtils.isEmpty(localPath)) {
                        mActivity.removeMessage(listener.message);
                        mActivity.onSendVoiceMessage(localPath);
                    }
                }
                break;
        }
    }
}
