/*
 * Click handler that opens the fresh-entry screen for the creator of the maker detail shown by the
 * fragment.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;

public class MakerDetailCreatorClickListener implements View.OnClickListener {
    public final MakerDetailFragment fragment;

    public MakerDetailCreatorClickListener(MakerDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.openFreshEntry(fragment.getActivity(), fragment.mMakerDetail.getCreator().getId());
    }
}
