package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.job.xmjy.XmjyFragment;
import com.belnevia.solrifen.user.widget.DialogUtils;

/**
 * Back on the project experience editor: with edits it asks to confirm leaving (the dialog is
 * built once and kept on the fragment), otherwise the page closes at once.
 */
public class XmjyClickHelper implements View.OnClickListener {
    public final XmjyFragment fragment;

    public XmjyClickHelper(XmjyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isEdited()) {
            if (fragment.confirmDialog == null) {
                fragment.confirmDialog = DialogUtils.showConfirmDialog(fragment.getActivity(),
                        "退出此次填写？", "退出", new FinishActivityClickListener(this));
            }
            fragment.confirmDialog.show();
        } else {
            fragment.getActivity().finish();
        }
    }
}
