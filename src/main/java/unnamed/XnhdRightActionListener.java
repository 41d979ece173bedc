package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.job.xnhd.XnhdFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

/**
 * Title-bar submit action that sends the campus event only when every required field is filled.
 */
public class XnhdRightActionListener implements TitleBar.RightActionClickListener{
    public final XnhdFragment fragment;

    public XnhdRightActionListener(XnhdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isFillAllData()) {
            fragment.presenter.update(fragment.getParams());
        } else {
            // Nothing is sent on this path.
            fragment.toast("请填写所有必填字段");
        }
    }

}
