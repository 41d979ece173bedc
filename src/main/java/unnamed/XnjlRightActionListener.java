/*
 * Handles a tap on the title bar's right action. It sends the fragment's parameters to the
 * presenter's update only when the fragment reports every required field filled. Otherwise it
 * shows a toast asking for the required fields.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.job.xnjl.XnjlFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

public class XnjlRightActionListener implements TitleBar.RightActionClickListener {

    public final XnjlFragment fragment;

    public XnjlRightActionListener(XnjlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isFillAllData()) {
            fragment.presenter.update(fragment.getParams());
        } else {
            fragment.toast("请填写所有必填字段");
        }
    }
}
