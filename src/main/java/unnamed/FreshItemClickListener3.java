/*
 * Item-click handler for a nested tenant list inside a recommendation item. A click opens the
 * consult detail of the tapped tenant entry. When the shared-preferences write of that entry's
 * read flag returns true, it also increments the entry's read count and redraws that row. Long
 * clicks are not consumed.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.campus.activity.adatper.recyclerview.RecommendAdapter;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

public class FreshItemClickListener3 implements MultiItemTypeAdapter.OnItemClickListener {

    public final TenantItemViewDelegate delegate;
    public final FreshItem item;
    public final RecommendAdapter adapter;

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    public FreshItemClickListener3(TenantItemViewDelegate delegate, FreshItem item, RecommendAdapter adapter) {
        this.delegate = delegate;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The same position indexes tenantList and is passed to notifyItemChanged, so the adapter
        // rows must line up with that list.
        final FreshItem item = this.item.tenantList.get(position);
        // Entries with a null reference are ignored entirely, with no navigation and no read
        // marking.
        if (item.reference == null) return;
        ActivityNavigator.openConsultDetail(TenantItemViewDelegate.getContext(delegate), item.freshId);
        if (SharedPrefsHelper.putBoolean(item.freshId, true)) {
            item.readNum++;
            adapter.notifyItemChanged(position);
        }
    }
}
