/*
 * On the title bar's right action, sends the fragment's parameters to its presenter's update when
 * isFillAllData returns true. Otherwise it shows a toast message instead.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.job.scjn.ScjnFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

public class ScjnRightActionListener implements TitleBar.RightActionClickListener {
    public final ScjnFragment fragment;

    public ScjnRightActionListener(ScjnFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        if (this.fragment.isFillAllData()) {
            this.fragment.presenter.update(this.fragment.getParams());
        } else {
            this.fragment.toast("请填写所有必填字段");
        }

    }
}
