/*
 * Long-press handler for a comment row in a feed item. It turns the pressed comment into plain
 * text and opens the copy pop-up over the pressed view, using the binder's context.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.spannable.CommentListView;

import java.util.List;

/**
 * 复制评论内容
 */
public class CommentLongClickListener implements CommentListView.OnItemLongClickListener {

    public final FreshBinder binder;
    public final FreshItem freshItem;

    public CommentLongClickListener(FreshBinder freshBinder, FreshItem freshItem) {
        this.binder = freshBinder;
        this.freshItem = freshItem;
    }

    @Override
    public void onItemLongClick(int position, View view, CommentListView commentListView) {
        List<Comment> list = freshItem.comments;
        // The position indexes freshItem.comments directly, so it must line up with the rows the
        // CommentListView shows; an empty list, or a null entry at that position, shows no pop-up.
        if (!ListUtils.isEmpty(list)) {
            Comment bean = list.get(position);
            if (bean != null) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // The content goes through TextSpanUtils.toSpannable and is flattened by toString,
                // so spans are lost and only text is copied. A comment with an image gets the [图片]
                // marker appended; for example, text hi plus an image becomes hi[图片].
                spannableStringBuilder.append(TextSpanUtils.toSpannable(bean.getContent()));
                if (!TextUtils.isEmpty(bean.getImgUrl())) {
                    spannableStringBuilder.append("[图片]");
                }
                CopyPopWindowHelper.showCopyPopWindow(binder.context, view, 1, commentListView, spannableStringBuilder.toString(), null);
            }
        }
    }
}
