package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.job.scjn.ScjnFragment;
import com.belnevia.solrifen.user.widget.DialogUtils;

/**
 * Back on the skill editor: closes at once when nothing was entered, otherwise asks "退出此次填写？"
 * (the dialog's "退出" runs FinishClickListener2).
 */
public class ScjnCallback implements View.OnClickListener {
    public final ScjnFragment fragment;

    public ScjnCallback(ScjnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isEdited()) {
            if (fragment.confirmDialog == null) {
                fragment.confirmDialog = DialogUtils.showConfirmDialog(fragment.getActivity(), "退出此次填写？", "退出",
                        new FinishClickListener2(this));
            }
            fragment.confirmDialog.show();
        } else {
            fragment.mActivity.finish();
        }
    }
}
