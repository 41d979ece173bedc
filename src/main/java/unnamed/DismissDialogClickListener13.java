package unnamed;

import android.app.Dialog;
import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.home.TeacherMainFragment;

/**
 * Closes the activity dialog of the teacher home.
 */
public class DismissDialogClickListener13 implements View.OnClickListener {
    public final TeacherMainFragment fragment;
    public final Dialog dialog;

    public DismissDialogClickListener13(TeacherMainFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
