package unnamed;

import android.view.View;

import com.belnevia.solrifen.user.widget.LeaveMsgReplyView;

/**
 * Long press on the text of a reply: handed to the reply view's item long-click listener (which
 * offers copy, and delete where allowed). The press is consumed.
 */
public class ReplyLongClickListener2 implements View.OnLongClickListener {
    public final LeaveMsgReplyView view;

    public ReplyLongClickListener2(LeaveMsgReplyView view) {
        this.view = view;
    }

    @Override
    public boolean onLongClick(View v) {
        if (view.mOnItemLongClickListener != null) {
            view.mOnItemLongClickListener.onItemLongClick();
        }
        return true;
    }
}
