/*
 * Handles the title bar's right action for a form fragment. When all required data is filled, it
 * sends the fragment's parameters to the presenter's update; otherwise it shows a toast about the
 * required fields. Unlike the view listeners, it does not report clicks to the tracking aspect.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.job.xmjy.XmjyFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

public class XmjySubmitClickListener implements TitleBar.RightActionClickListener{
    public final XmjyFragment fragment;

    public XmjySubmitClickListener(XmjyFragment fragment) {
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
