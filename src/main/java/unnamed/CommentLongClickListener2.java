/*
 * Handles a long press on one comment under a feed item. After the login and list checks, it
 * builds the comment's display text and opens CopyPopWindowHelper's popup. The popup gets a
 * DeleteCommentListener, adding a delete action, when the viewer wrote the feed item or the
 * comment, or when SystemManager.isMediaManager accepts the item author's id. Otherwise it gets
 * null and only offers copying. The binder, holder and position are kept as fields, and
 * DeleteCommentListener receives this listener itself.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.spannable.CommentListView;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.List;

public class CommentLongClickListener2 implements CommentListView.OnItemLongClickListener {
    public final ViewHolder holder;
    public final FreshBinder binder;
    public final int position;
    public final FreshItem freshItem;
    public final List comments ;

    public CommentLongClickListener2(FreshBinder binder, List comments, FreshItem freshItem, ViewHolder holder, int position) {
        this.binder = binder;
        this.comments = comments;
        this.freshItem = freshItem;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onItemLongClick(int commentPosition, View view, CommentListView parent) {
        // Stops here when LoginV6Helper.requireAuthOnTop returns true.
        if (LoginV6Helper.requireAuthOnTop()) {
            return;
        }
        // When ListUtils.isEmpty reports the list as empty, get is never called.
        if (ListUtils.isEmpty(comments)) {
            return;
        }

        // commentPosition indexes the comments list directly, so it must be below the list size or
        // get throws.
        final Comment comment = (Comment) comments.get(commentPosition);
        if (comment == null) {
            return;
        }
        SpannableStringBuilder content = new SpannableStringBuilder();
        content.append(TextSpanUtils.toSpannable(comment.getContent()));

        // A comment with an image URL gets a picture marker after its text, so the copied text
        // shows that an image was attached.
        if (!TextUtils.isEmpty(comment.getImgUrl())) {
            content.append("[图片]");
        }

        // selfId stays empty when the binder holds no user info.
        String selfId = "";
        if (binder.userInfo != null) {
            selfId = binder.userInfo.id;
        }

        String userId = "";
        if (freshItem.user != null) {
            userId = freshItem.user.getId();
        }
        // The item author's id decides this first branch; the commenter's id only matters when the
        // branch fails.
        if (SystemManager.getInstance().isMediaManager(userId) || TextUtils.equals(selfId, userId)) {
            addDeleteOpt(binder.context, view, 1, parent, content, comment);
        } else {
            final String selfId2 = selfId;
            final UserSimple commenter = comment.commenter;
            if (commenter != null && TextUtils.equals(selfId2, commenter.getId())) {
                addDeleteOpt(binder.context, view, 1, parent, content, comment);
            } else {
                // A null listener gives a copy-only popup.
                CopyPopWindowHelper.showCopyPopWindow(binder.context, view, 1, parent, content.toString(), null);
            }
        }
    }

    private void addDeleteOpt(Context context, View view,
                              int commentPosition, CommentListView parent,
                              SpannableStringBuilder content, Comment comment) {
        CopyPopWindowHelper.showCopyPopWindow(context, view, commentPosition, parent, content.toString(),
                new DeleteCommentListener(this,
                        comment));
    }
}
