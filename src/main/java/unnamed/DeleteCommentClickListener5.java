/*
 * Handles the delete action in a comment dialog by closing the dialog and asking the binder's
 * comment presenter to delete the comment of the imprint at the stored position. Each click is
 * wrapped in an analytics join point, so the click-tracking aspect is notified after the handler
 * runs, even if it throws.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import org.aspectj.lang.JoinPoint;

public class DeleteCommentClickListener5 implements View.OnClickListener {

   public final ImprintItemBinder binder;
   public final Dialog dialog;
   public final ViewHolder holder;

   public final Comment comment;
   public final Imprint imprint;
   /**
    * Position given at construction, passed unchanged to delComment.
    */
   public final int position;

    public DeleteCommentClickListener5(ImprintItemBinder imprintItemBinder, Dialog dialog,
                                                ViewHolder viewHolder, Comment comment, Imprint imprint, int i) {
        this.binder = imprintItemBinder;
        this.dialog = dialog;
        this.holder = viewHolder;
        this.comment = comment;
        this.imprint = imprint;
        this.position = i;
    }

    public static JoinPoint.StaticPart onClickStaticPart;

    static {
        // Builds the static join-point description once, when the class loads, before any click
        // can arrive.
        preClinit();;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("ExpandBaseItemDelegate.java",DeleteCommentClickListener5.class);
        onClickStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.expand.expandsticker.adapter.ExpandBaseItemDelegate$14", "android.view.View", "v", "", "void"), 497);
    }


    @Override
    public void onClick(View it) {
        try {
            // Created before the handler body, so the finally block can report this click together
            // with its view argument.
            JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, it);
            try {
                // Dismissed before deletion starts, so the dialog closes even if delComment
                // throws.
                this.dialog.dismiss();
                this.binder.commentPresenter.delComment(this.holder, this.comment, this.imprint, this.position);
            } finally {
                ViewOnClickListenerAspectj aspectOf = ViewOnClickListenerAspectj.aspectOf();
                aspectOf.onViewClickAOP(makeJoinPoint);
            }
        } catch (Throwable throwable) {
            // Checked throwables from the join-point machinery are rethrown unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
