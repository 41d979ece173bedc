/*
 * Action sheet item handler that ignores which item was tapped and always starts image picking for
 * SchoolPageEditActivity through ImageFileHelper.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.homepage.SchoolPageEditActivity;

public class SchoolPageEditSheetListener2 implements ActionSheetDialog.OnSheetItemClickListener {
    public final SchoolPageEditActivity activity;

    public SchoolPageEditSheetListener2(SchoolPageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        ImageFileHelper.pickImage(activity);
    }
}
