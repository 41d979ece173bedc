/*
 * Dialog button handler that closes the dialog and shows a short toast saying the download has
 * started. The toast's context and its message text both come from the long-click listener it was
 * built with.
 */
package unnamed;

import android.widget.Toast;

import com.kf5.sdk.R;
import com.kf5.sdk.system.widget.DialogBox;

public class DownloadDialogClickListener implements DialogBox.onClickListener {

    public final FileDownloadLongClickListener mFileDownloadLongClickListener;

    public DownloadDialogClickListener(FileDownloadLongClickListener fileDownloadLongClickListener) {
        mFileDownloadLongClickListener = fileDownloadLongClickListener;
    }

    @Override
    public void onClick(DialogBox dialog) {
        dialog.dismiss();
        // Two static accessors supply the toast's context and the context that resolves the
        // localized string resource.
        Toast.makeText(FileDownloadLongClickListener.getContext(mFileDownloadLongClickListener),
                FileDownloadLongClickListener.getHostContext(mFileDownloadLongClickListener).getString(R.string.kf5_start_to_download), Toast
                        .LENGTH_SHORT).show();
    }
}
