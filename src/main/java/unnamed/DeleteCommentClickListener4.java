/*
 * Click handler on a VoteDetailFragment's dialog that closes the dialog and then asks the fragment
 * to delete the chosen comment. Each click is reported to the click-tracking aspect through a
 * join-point static part that is built once in the static initializer and reused.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.user.classmate.vote.VoteDetailFragment;

import org.aspectj.lang.JoinPoint;

public class DeleteCommentClickListener4 implements View.OnClickListener {

    public static JoinPoint.StaticPart tjp0;

    public final VoteDetailFragment fragment;
    public final Dialog dialog;
    public final Comment comment;

    static {
        preClinit();
    }

    public DeleteCommentClickListener4(VoteDetailFragment fragment, Dialog dialog, Comment comment) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.comment = comment;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("VoteDetailFragment.java", DeleteCommentClickListener4.class);
        // tjp0 records the method signature the aspect sees for this onClick, and all instances
        // share it.
        tjp0 = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.classmate.vote.VoteDetailFragment$12", "android.view.View", "v", "", "void"), 548);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(tjp0, this, this, v);
        try {
            // The dialog is dismissed before the delete request, so it closes even if delComment
            // throws.
            this.dialog.dismiss();
            this.fragment.delComment(this.comment);
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }
}
