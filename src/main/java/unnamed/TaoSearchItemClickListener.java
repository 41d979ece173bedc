package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.todaytao.taosearch.TaoSearchFragment;

/**
 * Opens the detail of the tapped search result.
 */
public class TaoSearchItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final TaoSearchFragment fragment;

    public TaoSearchItemClickListener(TaoSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        MampUrlRouter.openTaoDetail(fragment.getActivity(), fragment.mTodayTaoList.get(position).getWid());
    }
}
