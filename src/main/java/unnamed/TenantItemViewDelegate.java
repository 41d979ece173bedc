/*
 * Item delegate for a list with several view types. It claims any FreshItem with a non-empty
 * tenantList and binds it by filling a nested vertical list with at most the first five tenants
 * through a RecommendAdapter. Clicks on a tenant go to FreshItemClickListener3 with the item and
 * adapter, and the more button goes to TenantItemClickListener. The context and the outer
 * RecyclerView from the constructor are handed to the adapter, and getContext exposes the context
 * to listeners holding the delegate.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.adatper.recyclerview.RecommendAdapter;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.widget.CustomRecyclerView;
import com.belnevia.solrifen.widget.DividerDecoration;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Shows the tenant list item, at most five tenants.
 */
public class TenantItemViewDelegate implements ItemViewDelegate<FreshItem> {

    public RecyclerView recyclerView;

    public Context context;

    public TenantItemViewDelegate(Context context, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_tenant_item;
    }

    @Override
    public boolean isForViewType(FreshItem item, int position) {
        // Any item with a non-empty tenantList matches, whatever its position.
        return !ListUtils.isEmpty(item.tenantList);
    }

    @Override
    public void convert(ViewHolder holder, FreshItem item, int position) {
        CustomRecyclerView tenantView = (CustomRecyclerView) holder.getView(R.id.recycler_tenant);
        // Holders are recycled and convert runs on every bind. The tag under the view's own id
        // marks that the divider was already added; without it, each bind would stack another
        // decoration.
        if (tenantView.getTag(R.id.recycler_tenant) == null) {
            tenantView.addItemDecoration(new DividerDecoration());
            tenantView.setTag(R.id.recycler_tenant, Boolean.TRUE);
        }
        List<FreshItem> tenants;
        // For example, 8 tenants gives subList(0, 5), showing indices 0 to 4, while 5 or fewer are
        // shown whole. subList is a view backed by item.tenantList, so changes to that list show
        // through.
        if(item.tenantList.size() > 5) {
            tenants = item.tenantList.subList(0, 5);
        } else {
            tenants = item.tenantList;
        }

        // A fresh adapter is created on each bind instead of updating the previous one.
        final RecommendAdapter adapter = new RecommendAdapter(this.context, tenants, true, recyclerView);
        adapter.setOnItemClickListener(new FreshItemClickListener3(this, item, adapter));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tenantView.setLayoutManager(layoutManager);
        // With nested scrolling off, the inner list does not scroll on its own, and scroll
        // gestures are left to the outer list.
        tenantView.setNestedScrollingEnabled(false);
        tenantView.setScrollContainer(false);
        tenantView.setFocusableInTouchMode(false);
        tenantView.requestFocus();
        tenantView.setAdapter(adapter);
        // The more button is rebound on every bind, using a listener that holds this delegate.
        holder.setOnClickListener(R.id.tenant_more, new TenantItemClickListener(this));
    }

    @Override
    public boolean isDefault() {
        // Not the default, so this layout is used only when isForViewType matches.
        return false;
    }

    /**
     * Static accessor for the delegate's context.
     */
    public static Context getContext(TenantItemViewDelegate delegate) {
        return delegate.context;
    }
}
