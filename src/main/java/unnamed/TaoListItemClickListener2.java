/*
 * Opens the detail page for a tapped list item, looked up by its wid.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.todaytao.taolist.TaoListFragment;

public class TaoListItemClickListener2 implements ItemClickAdapter.OnItemClickListener {
    public final TaoListFragment fragment;

    public TaoListItemClickListener2(TaoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position is used directly as the mTodayTaoList index, with no header offset, so it must
        // lie within the list.
        MampUrlRouter.openTaoDetail(fragment.getActivity(),fragment.mTodayTaoList.get(position).getWid());
    }
}
