/*
 * Opens the detail page for a tapped category-list item. It reads the item's wid from the
 * fragment's mTodayTaoList at the clicked position and routes through MampUrlRouter.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.todaytao.taocategorylist.TaoCategoryListFragment;

public class TaoCategoryItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final TaoCategoryListFragment fragment;

    public TaoCategoryItemClickListener(TaoCategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position must be a valid index into mTodayTaoList, so that list has to match what
        // the adapter displays.
        MampUrlRouter.openTaoDetail(fragment.getActivity(), fragment.mTodayTaoList.get(position).getWid());
    }
}
