package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.listener.OnClassmateListener;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Feed item delegate for GRAPHIC posts without a small video: text and up to nine pictures
 * (imgUrls, comma separated) in a nine-grid.
 */
public class CommonItemDelegate extends FreshBinder implements ItemViewDelegate<FreshItem> {

    public CommonItemDelegate(Activity context, boolean isYiban) {
        super(context, isYiban);
    }

    public CommonItemDelegate(Activity context, OnClassmateListener listener) {
        super(context, listener);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.common_item_delegate;
    }

    @Override
    public boolean isForViewType(FreshItem item, int position) {
        return item != null && "GRAPHIC".equals(item.freshStructType) && TextUtils.isEmpty(item.getSmallVideoUrl());
    }

    @Override
    public void convert(ViewHolder holder, FreshItem item, int position) {
        if (item == null) return;
        bindItem(holder, item, position);
        String imgUrls = item.imgUrls;
        if (TextUtils.isEmpty(imgUrls)) {
            holder.setVisible(R.id.layout_user_nine_grid_view, false);
            holder.setVisible(R.id.user_nine_grid_view, false);
        } else {
            holder.setVisible(R.id.layout_user_nine_grid_view, true);
            holder.setVisible(R.id.user_nine_grid_view, true);
            List<String> list = new ArrayList<>(Arrays.asList(imgUrls.split(",")));
            holder.loadNineGridView(list, R.id.user_nine_grid_view, isYiban);
        }
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
