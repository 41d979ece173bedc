/*
 * Click handler that finishes the detail fragment's hosting activity. The null check skips this
 * when the fragment is not attached to an activity.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;

public class TaoDetailFinishClickListener implements View.OnClickListener {
    public final TaoDetailFragment fragment;

    public TaoDetailFinishClickListener(TaoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
