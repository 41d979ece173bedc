/*
 * Handles the exit button of the XmjyFragment form. If the form reports edits, it shows a confirm
 * dialog whose action is a FinishActivityClickListener. Otherwise it finishes the activity at
 * once.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.job.xmjy.XmjyFragment;
import com.belnevia.solrifen.user.widget.DialogUtils;

public class ExitClickListener implements View.OnClickListener {

    public final XmjyFragment owner;

    public ExitClickListener(XmjyFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.isEdited()) {
            // The dialog is built once and kept on the fragment, so later taps reshow the same
            // one.
            if (owner.confirmDialog == null) {
                owner.confirmDialog = DialogUtils.showConfirmDialog(
                        owner.getActivity(),
                        "退出此次填写？",
                        "退出",
                        new FinishActivityClickListener(this));
            }
            owner.confirmDialog.show();
        } else {
            owner.getActivity().finish();
        }
    }
}
