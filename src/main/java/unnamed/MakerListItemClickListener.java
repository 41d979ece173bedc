/*
 * Opens the maker detail screen for the tapped row, using the product id of the mMakerList entry
 * at the clicked position and the fragment's non-null activity.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.todaytao.makerlist.MakerListFragment;

public class MakerListItemClickListener implements ItemClickAdapter.OnItemClickListener {

    public final MakerListFragment fragment;

    public MakerListItemClickListener(MakerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        MampUrlRouter.openMakerDetail(fragment.getNotNullActivity(), fragment.mMakerList.get(position).getProductId());
    }
}
