/*
 * Action sheet listener for the report item on a consult detail page. A logged-in user gets the
 * report flow, and anyone else is sent to the login page.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.consult.activity.ConsultDetailBaseActivity;

public class ReportSheetClickListener implements ActionSheetDialog.OnSheetItemClickListener {

    public final ConsultDetailBaseActivity activity;

    public ReportSheetClickListener(ConsultDetailBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        // The login state is read at click time, not when the listener is created.
        if (SystemManager.getInstance().isLogin()) {
            activity.initReport();
            return;
        }

        // Reached only when not logged in. The report flow does not start, and the user must
        // choose the action again after logging in.
        PageHelper.openLoginPage();
    }
}
