package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.job.sxjl.SxjlFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

/**
 * Title-bar submit action that sends the internship only when every required field is filled.
 */
public class SxjlSubmitClickListener implements TitleBar.RightActionClickListener{
    public final SxjlFragment fragment;

    public SxjlSubmitClickListener(SxjlFragment fragment) {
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
