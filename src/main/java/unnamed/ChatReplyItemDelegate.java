/*
 * Item delegate for BoyaChatReplyDbItem rows that uses the boya_coming_unknown_msg layout.
 * isForViewType answers false for every item and isDefault is false, so this delegate claims no
 * item on its own. convert only sets up the time display, through
 * BoyaMultiTypeAdapter.checkTimeShow with the shared list.
 */
package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.BoyaChatReplyDbItem;
import com.belnevia.solrifen.plus.ui.teacher.boya.adapter.BoyaMultiTypeAdapter;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.List;

public class ChatReplyItemDelegate implements ItemViewDelegate<BoyaChatReplyDbItem> {

    /**
     * The reference is stored, not copied, so later changes to that list are visible here. convert
     * passes the list together with the row position.
     */
    public List<BoyaChatReplyDbItem> datas;

    public ChatReplyItemDelegate(List<BoyaChatReplyDbItem> datas) {
        this.datas = datas;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.boya_coming_unknown_msg;
    }

    @Override
    public boolean isForViewType(BoyaChatReplyDbItem item, int position) {
        return false;
    }

    @Override
    public boolean isDefault() {
        return false;
    }

    @Override
    public void convert(ViewHolder holder, BoyaChatReplyDbItem boyaTeacher, int position) {
        BoyaMultiTypeAdapter.checkTimeShow(position, holder, boyaTeacher, datas);
    }
}
