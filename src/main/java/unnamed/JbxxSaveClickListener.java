/*
 * Save action for the basic info form that validates the input before submitting it through the
 * fragment's presenter.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.job.jbxx.JbxxFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

public class JbxxSaveClickListener implements TitleBar.RightActionClickListener {
    public final JbxxFragment jbxxFragment;

    public JbxxSaveClickListener(JbxxFragment fragment) {
        this.jbxxFragment = fragment;
    }

    @Override // com.belnevia.solrifen.plus.widget.TitleBar.RightActionClickListener
    public void onClick(View v) {
        // Checks run in order: all required fields, then the phone number, then the email; the
        // first failure shows its own toast and stops, and only a fully valid form sends getParams
        // to presenter.update.
        if (this.jbxxFragment.isFillAllData()) {
            if (!ConversationHelper.isPhoneNumber(this.jbxxFragment.etPhone.getText())) {
                this.jbxxFragment.toast("请输入正确手机号");
                return;
            } else if (!ConversationHelper.isEmail(this.jbxxFragment.etEmail.getText())) {
                this.jbxxFragment.toast("请输入正确邮箱地址");
                return;
            } else {
                this.jbxxFragment.presenter.update(this.jbxxFragment.getParams());
                return;
            }
        }
        this.jbxxFragment.toast("请填写所有必填字段");
    }
}
