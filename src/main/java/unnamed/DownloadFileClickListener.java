/*
 * Handles the confirm button of a dialog about a chat attachment. After dismissing the dialog, it
 * opens the downloaded file with an app that can view it. If no such app exists, it shows a
 * no-file-found hint. If the file is not on disk yet, it shows a download prompt. All state is
 * reached through the helper's static accessors.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.text.TextUtils;

import com.kf5.sdk.R;
import com.kf5.sdk.im.entity.Upload;
import com.kf5.sdk.system.widget.DialogBox;

import java.io.File;

public class DownloadFileClickListener implements DialogBox.onClickListener {
    public final DownloadFileHelper downloadFileHelper;

    public DownloadFileClickListener(DownloadFileHelper downloadFileHelper) {
        this.downloadFileHelper = downloadFileHelper;
    }

    @Override
    public void onClick(DialogBox dialogBox) {
        dialogBox.dismiss();
        Upload image = DownloadFileHelper.getResponse(downloadFileHelper).getUpload();
        // A response without an upload, or an upload with an empty URL, ends the click with
        // nothing shown.
        if (image == null) {
            return;
        }
        String url = image.getUrl();
        if (!TextUtils.isEmpty(url)) {
            // The file is looked up in the chat file directory under the name derived from the
            // URL, with the upload's type appended as the extension.
            File file = new File(KfChatPaths.FILE + FileNameUtil.getFileName(url) + "." + image.getType());
            if (file.exists()) {
                Uri path = Uri.fromFile(file);
                Intent intent = new Intent(Intent.ACTION_VIEW, path);
                intent.putExtra(Browser.EXTRA_APPLICATION_ID, DownloadFileHelper.getContext(downloadFileHelper).getPackageName());
                if (IntentUtils.isIntentAvailable(DownloadFileHelper.getContext(downloadFileHelper), intent)) {
                    DownloadFileHelper.getActivity(downloadFileHelper).startActivity(intent);
                } else {
                    DownloadFileHelper.showNoFileFoundHint(downloadFileHelper, DownloadFileHelper.getContext(downloadFileHelper).getString(R.string.kf5_no_file_found_hint));
                }
            } else {
                // A file that is not found locally leads to the download prompt rather than to an
                // error.
                DownloadFileHelper.showDownloadHint(downloadFileHelper, DownloadFileHelper.getContext(downloadFileHelper).getString(R.string.kf5_download_file));
            }
        }

    }
}
