/*
 * An action-sheet callback bound to a file display activity. It reads the activity's mFileUrl at
 * tap time, so the long toast shows whatever URL is current then.
 */
package unnamed;

import android.widget.Toast;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.file.FileDisplayActivity;

public class FileUrlToastListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final FileDisplayActivity activity;

    public FileUrlToastListener(FileDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int index) {
        // Shows the file URL whichever sheet item is tapped.
        Toast.makeText(this.activity, activity.mFileUrl, Toast.LENGTH_LONG).show();
    }
}
