package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;

/**
 * The seller's avatar on the tao detail page opens the seller's page.
 */
public class TaoAvatarClickListener implements View.OnClickListener {
    public final TaoDetailFragment fragment;

    public TaoAvatarClickListener(TaoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.openFreshEntry(fragment.getActivity(), fragment.mTodayTao.getCUser().getId());
    }
}
