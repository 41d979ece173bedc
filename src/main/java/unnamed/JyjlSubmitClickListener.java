/*
 * Handles the title bar's right action. It submits the form's parameters through the presenter
 * only when every required field is filled, and otherwise shows a toast asking for all of them.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.job.jyjl.JyjlFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

public class JyjlSubmitClickListener implements TitleBar.RightActionClickListener {
    public final JyjlFragment host;
    public JyjlSubmitClickListener(JyjlFragment fragment) {
        host = fragment;
    }
    @Override
    public void onClick(View v) {
        if (host.isFillAllData()) {
            host.presenter.update(host.getParams());
        } else {
            host.toast("请填写所有必填字段");
        }
    }
}
