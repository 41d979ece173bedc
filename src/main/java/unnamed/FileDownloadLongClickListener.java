/*
 * Long-press handler for a chat message's attachment that checks whether the file is already
 * stored locally. It shows a toast if so, and otherwise shows a download confirmation dialog. The
 * dialog is built when first needed and reused afterwards, and its confirm button gets a
 * DownloadConfirmListener bound to this handler.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.kf5.sdk.R;
import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.entity.Upload;
import com.kf5.sdk.system.widget.DialogBox;

import java.io.File;

public class FileDownloadLongClickListener extends LongClickableItemView {

    public DialogBox downloadDialog;
    public IMMessage message;

    public FileDownloadLongClickListener(Context context, IMMessage message) {
        super(context);
        this.message = message;
    }

    @Override
    public boolean onLongClick(View v) {
        // A message with no upload or an empty URL falls through with nothing shown.
        Upload upload = message.getUpload();
        if (upload != null) {
            String url = upload.getUrl();
            if (!TextUtils.isEmpty(url)) {
                String fileName = FileNameManager.getFileName(url);
                String type = upload.getType();
                // The path joins the base folder, the name taken from the URL, and the upload type
                // as extension; for example, name report and type pdf give report.pdf.
                File file = new File(KfChatPaths.FILE + fileName + "." + type);

                if (file.exists()) {
                    Toast.makeText(context, context.getString(R.string.kf5_file_downloaded), Toast.LENGTH_SHORT).show();
                } else {
                    // Kept in the field after the first build, so repeated long presses show the
                    // same dialog instead of building a new one.
                    if (downloadDialog == null) {
                        downloadDialog = new DialogBox(context);
                        downloadDialog.setMessage(context.getString(R.string.kf5_download_file_hint));
                        downloadDialog.a(context.getString(R.string.kf5_cancel), null);
                        downloadDialog.b(context.getString(R.string.kf5_download), new DownloadConfirmListener(this));
                    }
                    downloadDialog.show();
                }
            }
        }
        // Returns true on every path, so the long press is consumed even when nothing is shown.
        return true;
    }
}
