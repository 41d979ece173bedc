/*
 * Click listener that opens the best-question dialog for one Comment through a static helper on
 * BestAnswerView, passing the view and comment captured at construction.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.mvp.model.bean.Comment;

import org.aspectj.lang.JoinPoint;

public class FreshCommentClickListener implements View.OnClickListener {
    public final BestAnswerView bestAnswerView;
    public final Comment comment;
    /**
     * Built once by preClinit in the static initializer and shared by every instance. onClick
     * reads it to create each click's join point, and the tracking aspect receives that join point
     * in the finally block even if the dialog call throws.
     */
    public static JoinPoint.StaticPart staticPart = null;

    static {
        preClinit();
    }

    public FreshCommentClickListener(BestAnswerView bestAnswerView, Comment comment) {
        this.bestAnswerView = bestAnswerView;
        this.comment = comment;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("FreshCommentBaseItemDelegate.java", FreshCommentClickListener.class);
        staticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.itemtype.FreshCommentBaseItemDelegate$3", "android.view.View", "v", "", "void"), 142);
    }

    @Override
    public void onClick(View v) {
        JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(staticPart, this, this, v);
        try {
            BestAnswerView.openBestQuestionDialog(bestAnswerView, comment);
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJoinPoint);
        }
    }
}
