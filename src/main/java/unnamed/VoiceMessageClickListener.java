/*
 * Plays a voice message on click and prefers local copies. It tries a cached .amr file named from
 * the upload URL first, then a file named after the upload in the same directory. Only if neither
 * exists does it hand the URL itself to the player.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.entity.Upload;

import java.io.File;

public class VoiceMessageClickListener implements View.OnClickListener {

    public IMMessage message;
    public int position;

    public VoiceMessageClickListener(IMMessage message, int position) {
        this.message = message;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // Any exception, for example a NullPointerException at getUrl when there is no upload, is
        // printed, and the click then does nothing more.
        try {
            Upload upload = message.getUpload();
            String url = upload.getUrl();
            // The path is built by plain concatenation, so FILE_DIR must end with a separator.
            File song = new File(KfChatPaths.FILE_DIR + FileNameUtil.toFileName(url) + ".amr");
            if (song.exists()) {
                MusicPlayer.getInstance().startPlay(song.getAbsolutePath());
            } else {
                File file = new File(KfChatPaths.FILE_DIR + upload.getName());
                if (file.exists()) {
                    MusicPlayer.getInstance().startPlay(file.getAbsolutePath());
                } else {
                    // With no local file and a null or empty URL, nothing is played.
                    if (!TextUtils.isEmpty(url)) {
                        MusicPlayer.getInstance().startPlay(url);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
