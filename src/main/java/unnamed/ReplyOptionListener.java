/*
 * Action-sheet handler that opens the binder's reply dialog for a comment on a feed item, carrying
 * the view holder and the list position captured when the sheet was built.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class ReplyOptionListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final FreshBinder binder;
    public final ViewHolder holder;
    public final FreshItem item;
    public final Comment comment;
    public final int position;

    public ReplyOptionListener(FreshBinder binder, ViewHolder holder, FreshItem item, Comment comment, int position) {
        this.binder = binder;
        this.holder = holder;
        this.item = item;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void onClick(int which) {
        // The chosen index is ignored, so each sheet item leads to the same reply dialog.
        binder.openReplyDialog(holder, item, comment, position);
    }
}
