package unnamed;

import android.view.View;

import com.module.basis.ui.activity.BaseActivity;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.BoyaChatReply;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class ComingTextLongClickListener implements View.OnLongClickListener {
    private final ComingTextReplyDelegate delegate;
    private final ViewHolder holder;
    private final BoyaChatReply reply;

    public ComingTextLongClickListener(ComingTextReplyDelegate delegate, ViewHolder holder, BoyaChatReply reply) {
        this.delegate = delegate;
        this.holder = holder;
        this.reply = reply;
    }

    @Override
    public boolean onLongClick(View v) {
        // Offers the reply's text for copying, anchored to the reply's text view.
        CopyPopWindowHelper.showCopyPopWindowSimple(BaseActivity.getForegroundActivity(), holder.getView(R.id.tv_come_msg), 0, null, reply.getPureText());
        return true;
    }
}
