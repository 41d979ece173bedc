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
        // Shows the file URL whichever sheet item is tapped. A duration of 1 equals
        // Toast.LENGTH_LONG.
        Toast.makeText(this.activity, activity.mFileUrl, 1).show();
    }
}
