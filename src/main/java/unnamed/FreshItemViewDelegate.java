/*
 * List cell delegate for FreshItem rows: it inflates R.layout.layout_home_page_default, accepts
 * every item at any position, reports itself as default and binds no data, so rows show only the
 * layout's own content.
 */
package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * 动态单元格
 */
public class FreshItemViewDelegate implements ItemViewDelegate<FreshItem> {

    public FreshItemViewDelegate() {
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_home_page_default;
    }

    @Override
    public boolean isForViewType(FreshItem item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, FreshItem freshItem, int position) {

    }

    @Override
    public boolean isDefault() {
        return true;
    }
}
