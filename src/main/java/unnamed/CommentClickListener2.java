/*
 * Handles a click on a comment by marking that comment as the best answer through the held
 * BestAnswerView, and reports each click to the Sensors Data click aspect. A static join-point
 * descriptor is built once when the class loads and is combined on every click with this listener
 * and the clicked view.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;

import org.aspectj.lang.JoinPoint;

public class CommentClickListener2 implements View.OnClickListener {

    public final BestAnswerView bestAnswerView;

    public final Comment comment;

    public CommentClickListener2(BestAnswerView bestAnswerView, Comment comment) {
        this.bestAnswerView = bestAnswerView;
        this.comment = comment;
    }

    // Static part of the join point reported to the click-tracking aspect
    public static JoinPoint.StaticPart onClickStaticPart = null;

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("FreshCommentBaseItemDelegate.java", CommentClickListener2.class);
        // The descriptor names an onClick(View) method execution on
        // FreshCommentBaseItemDelegate$5, so tracking reports that name rather than this class.
        onClickStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.itemtype.FreshCommentBaseItemDelegate$5", "android.view.View", "v", "", "void"), 277);
    }

    static {
        preClinit();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                bestAnswerView.setBestQuestion(comment);
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // onClick cannot declare checked exceptions, so failures are rethrown unchanged.
            throw sneakyRethrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
