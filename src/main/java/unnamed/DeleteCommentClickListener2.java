/*
 * Confirm action for deleting a comment on the expand sticker detail screen: a click dismisses the
 * dialog and asks the fragment's presenter to delete the comment captured at construction. The
 * click is reported to the click tracking aspect through a join point whose static part is built
 * once in the static block.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.detail.ExpandStickerDetailFragment;

import org.aspectj.lang.JoinPoint;

public class DeleteCommentClickListener2 implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final Comment comment;
    public final Dialog dialog;
    public final ExpandStickerDetailFragment fragment;

    static {
        initJoinPoints();
    }

    public DeleteCommentClickListener2(ExpandStickerDetailFragment fragment, Dialog dialog, Comment comment) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.comment = comment;
    }

    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("ExpandStickerDetailFragment.java", DeleteCommentClickListener2.class);
        onClickStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.expand.expandsticker.detail.ExpandStickerDetailFragment$7", "android.view.View", "v", "", "void"), 417);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        JoinPoint makeJP = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
        try {
            // The dialog closes before the delete request, so it is gone even if delComment
            // throws; finally still reports the click in that case.
            this.dialog.dismiss();
            this.fragment.presenter.delComment(this.comment);
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJP);
        }
    }
}
