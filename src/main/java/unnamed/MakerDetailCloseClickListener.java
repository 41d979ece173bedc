/*
 * Click handler that finishes the activity hosting the maker detail fragment.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;

public class MakerDetailCloseClickListener implements View.OnClickListener {
    public final MakerDetailFragment fragment;

    public MakerDetailCloseClickListener(MakerDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // getActivity returns null once the fragment is detached, so the click is ignored then.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
