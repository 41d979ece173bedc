package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.spannable.CommentListView;
import com.belnevia.solrifen.user.listener.OnPopDelCommentListener;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * Long click on a comment of an imprint: offers copy, plus delete when the current user wrote the
 * comment or the imprint.
 */
public class CommentItemLongClickListener implements CommentListView.OnItemLongClickListener {
    public final ImprintItemBinder binder;
    public final Imprint imprint;
    public final ViewHolder holder;
    public final int listResId;

    public CommentItemLongClickListener(ImprintItemBinder binder, Imprint imprint, ViewHolder holder, int listResId) {
        this.binder = binder;
        this.imprint = imprint;
        this.holder = holder;
        this.listResId = listResId;
    }

    @Override
    public void onItemLongClick(int commentPosition, View view, CommentListView parent) {
        if (imprint.comments == null || commentPosition >= imprint.comments.size()) {
            return;
        }
        final Comment comment = imprint.comments.get(commentPosition);
        if (comment == null) {
            return;
        }
        String selfId = SystemManager.getInstance().getUserId();
        boolean own = (imprint.user != null && TextUtils.equals(selfId, imprint.user.getId()))
                || (comment.commenter != null && TextUtils.equals(selfId, comment.commenter.getId()));
        OnPopDelCommentListener delListener = null;
        if (own) {
            delListener = new OnPopDelCommentListener() {
                @Override
                public void onDel() {
                    binder.showDelCommentConfirm(holder, comment, imprint, listResId);
                }
            };
        }
        CopyPopWindowHelper.showCopyPopWindow(binder.context, view, 1, parent, comment.getContent(), delListener);
    }
}
