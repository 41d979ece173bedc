package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.listener.OnClassmateListener;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * Feed item delegate for CUSTOM posts: a shared link card (customRes) under the post text. The
 * card opens through CustomItemClickListener.
 */
public class CustomItemDelegate extends FreshBinder implements ItemViewDelegate<FreshItem> {

    public CustomItemDelegate(Activity context, OnClassmateListener listener) {
        super(context, listener);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.link_item_delegate;
    }

    @Override
    public boolean isForViewType(FreshItem item, int position) {
        return item != null && "CUSTOM".equals(item.freshStructType);
    }

    @Override
    public void convert(ViewHolder holder, FreshItem item, int position) {
        if (item == null) return;
        bindItem(holder, item, position);
        FreshCustomRes res = item.customRes;
        if (res == null) return;
        if (!TextUtils.isEmpty(res.img)) {
            holder.loadImage(ImageLoader4.appendSmallSuffix(res.img), R.id.link_icon);
        } else {
            holder.setImageResource(R.id.link_icon, R.drawable.default_link);
        }
        holder.setText(R.id.link_content, res.title);
        holder.setOnClickListener(R.id.linear_link, new CustomItemClickListener(this, item));
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
