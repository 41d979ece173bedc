/*
 * Item click handler for the fragment's own maker list: a click opens the detail page for the
 * clicked item's product id, and long clicks are left unhandled.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.plus.model.MakerMyListBean;
import com.belnevia.solrifen.plus.ui.todaytao.makermylist.my.MakerMyListFragment;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

public class MakerMyListItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final MakerMyListFragment fragment;

    public MakerMyListItemClickListener(MakerMyListFragment makerMyListFragment) {
        fragment = makerMyListFragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
        // Guards against positions past the end of the list, such as a click arriving after the
        // list shrank; position 3 in a 3-item list returns here.
        if (i >= fragment.list.size()) {
            return;
        }
        MakerMyListBean makerMyListBean = fragment.list.get(i);
        // Null entries in the list are skipped without opening anything.
        if (makerMyListBean != null) {
            MampUrlRouter.openMakerDetail(fragment.mActivity, makerMyListBean.getProductId());
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
        // Returning false leaves long clicks to any other handler.
        return false;
    }
}
