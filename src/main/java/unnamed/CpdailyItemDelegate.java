/*
 * Item view delegate that renders a FreshItem with a non-empty cpdailyList as a card. The card
 * holds a nested vertical list of at most five entries and a more button. convert runs on each
 * bind: it creates a new RecommendAdapter and wires item clicks and the more button to listeners
 * that receive this delegate. It also sets up the nested list so it neither scrolls nor takes
 * touch focus on its own.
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

public class CpdailyItemDelegate implements ItemViewDelegate<FreshItem> {
    public Context context;
    public RecyclerView recyclerView;

    public CpdailyItemDelegate(Context activity, RecyclerView recyclerView) {
        this.context = activity;
        this.recyclerView = recyclerView;
    }

    public static Context getContext(CpdailyItemDelegate delegate) {
        return delegate.context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_cpdaily_item;
    }

    @Override
    public boolean isForViewType(FreshItem item, int position) {
        // Only items whose cpdailyList is non-empty use this layout.
        return !ListUtils.isEmpty(item.cpdailyList);
    }

    @Override
    public void convert(ViewHolder holder, FreshItem freshItem, int position) {
        CustomRecyclerView customRecyclerView = (CustomRecyclerView) holder.getView(R.id.recycler_tenant);
        // A recycled view keeps its decoration, so the tag marks a view as already decorated;
        // without the tag, each bind would add another divider.
        if (customRecyclerView.getTag(R.id.recycler_tenant) == null) {
            customRecyclerView.addItemDecoration(new DividerDecoration());
            customRecyclerView.setTag(R.id.recycler_tenant, Boolean.TRUE);
        }
        // show at most five entries
        List itemList = freshItem.cpdailyList;
        // subList is a view of the original list, not a copy; a list of six entries shows only its
        // first five.
        if (freshItem.cpdailyList.size() > 5) {
            itemList = freshItem.cpdailyList.subList(0, 5);
        }
        RecommendAdapter itemAdapter = new RecommendAdapter(this.context, itemList, true, recyclerView);
        itemAdapter.setOnItemClickListener(new FreshItemClickListener2(this, freshItem, itemAdapter));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        customRecyclerView.setLayoutManager(mLayoutManager);
        // With nested scrolling off, the outer list scrolls the whole card instead of the inner
        // list taking the gesture.
        customRecyclerView.setNestedScrollingEnabled(false);
        customRecyclerView.setScrollContainer(false);
        customRecyclerView.setFocusableInTouchMode(false);
        customRecyclerView.requestFocus();
        customRecyclerView.setAdapter(itemAdapter);
        holder.setOnClickListener(R.id.cpdaily_more, new CpdailyItemClickListener(this));
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
