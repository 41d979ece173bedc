/*
 * An action sheet item listener that calls openFileByOther on its FileDisplayActivity for every
 * item, because the which index is ignored.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.file.FileDisplayActivity;

public class FileDisplayItemClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final FileDisplayActivity activity;

    public FileDisplayItemClickListener(FileDisplayActivity activity) {
        this.activity = activity;
    }

    @Override // com.bigkoo.pickerview.actionsheet.ActionSheetDialog.OnSheetItemClickListener
    public void onClick(int which) {
        this.activity.openFileByOther();
    }
}
