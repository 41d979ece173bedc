/*
 * Item delegate for a recycler list of help center items. It claims every item at every position,
 * uses the help center item layout and fills the title view from the item's title, skipping null
 * items. It is not the default delegate.
 */
package unnamed;

import com.kf5.sdk.helpcenter.entity.HelpCenterItem;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class HelpCenterDelegate implements ItemViewDelegate<HelpCenterItem> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_help_center_item;
    }

    @Override
    public boolean isForViewType(HelpCenterItem item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, HelpCenterItem s, int position) {
        if (s == null) {
            return;
        }

        holder.setText(R.id.help_center_title, s.getTitle());
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
