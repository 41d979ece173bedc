/*
 * Recycler item delegate for TodayTao entries whose item type is empty_tao. It inflates a fixed
 * empty layout and wires its publish button to a listener built from this delegate.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class EmptyTaoItemDelegate implements ItemViewDelegate<TodayTao> {


    public String url;
    public Context context;

    public EmptyTaoItemDelegate(Context context,String url) {
        this.url = url;
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_tao_empty_item;
    }

    @Override
    public boolean isForViewType(TodayTao item, int position) {
        // A null item is never claimed, and TextUtils.equals treats a null item type as not
        // matching empty_tao.
        if (item == null) {
            return false;
        }
        return TextUtils.equals(item.getItemtype(),"empty_tao");
    }

    @Override
    public void convert(ViewHolder holder, TodayTao item, int position) {
        holder.setOnClickListener(R.id.go_to_publish, new GoToPublishClickListener(this));
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
