package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.TaoCategory;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.todaytao.taolist.TaoListFragment;

import java.util.List;

/**
 * A category of the tao list's grid opens that category's listings.
 */
public class TaoCategoryClickListener implements ItemClickAdapter.OnItemClickListener {
    public final TaoListFragment fragment;
    public final List<TaoCategory> data;

    public TaoCategoryClickListener(TaoListFragment fragment, List<TaoCategory> data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onItemClick(View view, int position) {
        MampUrlRouter.openTaoCategoryList(fragment.getActivity(), data.get(position));
    }
}
