/*
 * Opens the order detail page for a tapped row of the sold list; long clicks are not consumed.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.plus.model.MakerOrder;
import com.belnevia.solrifen.plus.ui.todaytao.makermylist.sold.MakerSoldListFragment;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

public class MakerSoldItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {

    public final MakerSoldListFragment fragment;

    public MakerSoldItemClickListener(MakerSoldListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Adapter positions count header rows, so the header count is subtracted: with one header,
        // position 3 maps to list index 2.
        position = position - fragment.headerAndFooterWrapper.getHeadersCount();
        // Positions past the end of the data, such as footer rows, are ignored.
        if (position >= fragment.list.size()) return;
        MakerOrder orderBean = fragment.list.get(position);
        if (null != orderBean) {
            MampUrlRouter.openMakerOrderDetailPage(fragment.mActivity, orderBean);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // false tells the adapter the long press was not consumed.
        return false;
    }
}
