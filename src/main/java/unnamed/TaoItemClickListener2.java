package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.todaytao.taomylist.TaoMyListFragment;

/**
 * A tap on one of my second-hand items opens its detail page.
 */
public class TaoItemClickListener2 implements ItemClickAdapter.OnItemClickListener {
    public final TaoMyListFragment fragment;

    public TaoItemClickListener2(TaoMyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (position < 0 || position >= fragment.mTodayTaoList.size()) {
            return;
        }
        MampUrlRouter.openTaoDetail(fragment.getActivity(), fragment.mTodayTaoList.get(position).getWid());
    }
}
