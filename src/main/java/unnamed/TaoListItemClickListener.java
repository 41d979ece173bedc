/*
 * Item click handler that opens the maker detail page for the product of the clicked shop card,
 * read from the shop list given at construction.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.MakerCard;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.todaytao.taolist.TaoListFragment;

import java.util.List;

public class TaoListItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final TaoListFragment fragment;
    public final List shopList;

    public TaoListItemClickListener(TaoListFragment taoListFragment, List list) {
        fragment = taoListFragment;
        shopList = list;
    }

    @Override
    public void onItemClick(View view, int i) {
        // Each element must be a MakerShop and i must be inside the list, or the cast or get
        // throws.
        MampUrlRouter.openMakerDetail(fragment.getNotNullActivity(), ((MakerCard.MakerShop) shopList.get(i)).getProductId());
    }
}
