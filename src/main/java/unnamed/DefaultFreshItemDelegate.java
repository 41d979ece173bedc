/*
 * Catch-all item delegate: it accepts every FreshItem and reports itself as the default, binding
 * the item through FreshBinder and then hiding four views.
 */
package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * DefaultItem
 */
public class DefaultFreshItemDelegate extends FreshBinder implements ItemViewDelegate<FreshItem> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.default_item_delegate;
    }

    @Override
    public boolean isDefault() {
        return true;
    }

    @Override
    public boolean isForViewType(FreshItem item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, FreshItem item, int position) {
        if (item != null) {
            bindItem(holder, item, position);
            // Hiding runs after bindItem so these views end up hidden whatever bindItem set on
            // them; a null item skips both steps.
            holder.setVisible(R.id.relative_class_mate_more, false);
            holder.setVisible(R.id.user_done, false);
            holder.setVisible(R.id.triangle, false);
            holder.setVisible(R.id.circle_bg, false);

        }
    }
}
