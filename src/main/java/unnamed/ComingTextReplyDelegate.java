/*
 * Item delegate that shows robot chat replies of type TEXT in the incoming-message layout of a
 * multi-type list. isForViewType selects the matching items. convert then passes the shared datas
 * list and the position to the adapter's checkTimeShow, sets the reply's plain text, and attaches
 * a long-click listener bound to this delegate, the holder and the reply.
 */
package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.BoyaChatReply;
import com.belnevia.solrifen.plus.model.BoyaChatReplyDbItem;
import com.belnevia.solrifen.plus.ui.teacher.boya.adapter.BoyaMultiTypeAdapter;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.List;

public class ComingTextReplyDelegate implements ItemViewDelegate<BoyaChatReplyDbItem> {

    public List<BoyaChatReplyDbItem> datas;

    public ComingTextReplyDelegate(List<BoyaChatReplyDbItem> datas) {
        this.datas = datas;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.boya_coming_text_msg;
    }

    @Override
    public boolean isForViewType(BoyaChatReplyDbItem boyaChatReplyDbItem, int position) {
        BoyaChatReply reply = boyaChatReplyDbItem.getBoyaChatReply();
        // The type test ignores case, so "text" also matches; non-robot items and items without a
        // reply are not claimed here.
        return boyaChatReplyDbItem.isRobot() && reply != null && "TEXT".equalsIgnoreCase(reply.getType());
    }

    @Override
    public void convert(ViewHolder holder, BoyaChatReplyDbItem chatReplyDbItem, int position) {
        BoyaChatReply reply = chatReplyDbItem.getBoyaChatReply();
        // A null holder or reply leaves the row as it was.
        if (holder == null || reply == null) {
            return;
        }

        BoyaMultiTypeAdapter.checkTimeShow(position, holder, chatReplyDbItem, datas);
        holder.setText(R.id.tv_come_msg, reply.getPureText());
        holder.setOnLongClickListener(R.id.tv_come_msg, new ComingTextLongClickListener(this, holder, reply));
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
