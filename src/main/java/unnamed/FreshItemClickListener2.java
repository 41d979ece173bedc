package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.campus.activity.adatper.recyclerview.RecommendAdapter;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

public class FreshItemClickListener2 implements MultiItemTypeAdapter.OnItemClickListener {
    public final CpdailyItemDelegate cpdailyItemDelegate;
    /**
     * position indexes item.cpdailyList, the inner list shown by adapter, not the outer feed.
     */
    public final FreshItem item;
    public final RecommendAdapter adapter;

    public FreshItemClickListener2(CpdailyItemDelegate cpdailyItemDelegate, FreshItem item, RecommendAdapter adapter) {
        this.cpdailyItemDelegate = cpdailyItemDelegate;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        FreshItem subItem = item.cpdailyList.get(position);
        // Sub-items without a reference are skipped. Only freshId is used to open the detail, not
        // the reference URL.
        if (subItem.reference == null) return;

        // Opens the detail from the delegate's activity, taken through its static accessor.
        ActivityNavigator.openConsultDetail(CpdailyItemDelegate.getContext(cpdailyItemDelegate), subItem.freshId);

        // Same rule as the outer list: readNum is bumped and the row redrawn only when putBoolean
        // returns true.
        if (SharedPrefsHelper.putBoolean(subItem.freshId, true)) {

            subItem.readNum++;
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
