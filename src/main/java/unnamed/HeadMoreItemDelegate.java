/*
 * Item delegate for the non-null hot-user entries flagged as "more". It inflates their layout, and
 * convert binds nothing, so the row shows the layout exactly as inflated.
 */
package unnamed;

import android.content.Context;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.user.bean.UserHotVo;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class HeadMoreItemDelegate implements ItemViewDelegate<UserHotVo>{

    private Context context;

    public HeadMoreItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_head_more_itemtype;
    }

    @Override
    public boolean isForViewType(UserHotVo userHotVo, int position) {
        if (userHotVo == null) {
            return false;
        }

        // Only the isMore flag decides; position is ignored.
        if (userHotVo.isMore()) {
            return true;
        }
        return false;
    }

    @Override
    public void convert(ViewHolder holder, UserHotVo userHotVo, int position) {

    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
