/*
 * Item view delegate for the multi-type list that renders the "more" row. It claims only items
 * flagged as more, uses a fixed layout and sets a click listener on its more button.
 */
package unnamed;

import android.content.Context;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class MoreItemViewDelegate implements ItemViewDelegate<FreshItem> {

    public Context context;

    public MoreItemViewDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_topics_more_item;
    }

    @Override
    public boolean isForViewType(FreshItem item, int position) {
        // The choice rests only on isMore(), and the position is ignored.
        if (item.isMore()) {
            return true;
        }
        return false;
    }

    @Override
    public void convert(ViewHolder holder, FreshItem freshItem, int position) {
        // A new listener, given this delegate, is created on every bind, so a recycled holder gets
        // a fresh one each time.
        holder.setOnClickListener(R.id.topics_more, new AppNewsMoreClickListener2(this));
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
