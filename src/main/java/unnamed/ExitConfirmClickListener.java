/*
 * Handles an exit click on the QzyxFragment form. If the form has edits, it shows a confirm dialog
 * whose exit action goes to QzyxFinishClickListener. Otherwise it finishes the host activity at
 * once.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.job.qzyx.QzyxFragment;
import com.belnevia.solrifen.user.widget.DialogUtils;

public class ExitConfirmClickListener implements View.OnClickListener {

    public final QzyxFragment fragment;

    public ExitConfirmClickListener(QzyxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.isEdited()) {
            // The dialog is built only the first time and stored on the fragment, so later clicks
            // show the same instance.
            if (fragment.confirmDialog == null) {
                fragment.confirmDialog = DialogUtils
                        .showConfirmDialog(fragment.getActivity(), "退出此次填写？",
                                "退出", new QzyxFinishClickListener(this));
            }
            fragment.confirmDialog.show();
        } else {
            fragment.getActivity().finish();
        }
    }
}
