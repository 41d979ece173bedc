/*
 * Action-sheet handler that opens the item binder's reply dialog for one comment, whichever sheet
 * item is clicked. The view holder, imprint, comment and adapter position are captured at
 * construction. The dialog therefore targets the row as it was when the sheet was built.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class CommentSheetClickListener implements ActionSheetDialog.OnSheetItemClickListener {

        public final ImprintItemBinder adapter;
        public final Comment comment;
        public final ViewHolder holder;
        public final int position;
        public final Imprint imprint;

        public CommentSheetClickListener(ImprintItemBinder adapter, ViewHolder holder, Imprint imprint, Comment comment, int position) {
            this.adapter = adapter;
            this.holder = holder;
            this.imprint = imprint;
            this.comment = comment;
            this.position = position;
        }

        @Override
        public void onClick(int which) {
            adapter.openReplyDialog(holder, imprint, comment, position);
        }
    }
