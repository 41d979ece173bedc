/*
 * Handles a click only by reporting it to the analytics aspect, using a join point whose static
 * part is created when the class loads. The BestAnswerView given to the constructor is kept in a
 * field, but onClick does not use it.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class FreshCommentClickListener2 implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickJoinPoint = null;
    public final BestAnswerView bestAnswerView;

    public FreshCommentClickListener2(BestAnswerView bestAnswerView) {
        this.bestAnswerView = bestAnswerView;
    }

    @Override
    public void onClick(View v) {
        try {
            // Built per click from the shared static part, with the listener as this and target
            // and v as the argument.
            JoinPoint point = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect throws exactly as thrown.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("FreshCommentBaseItemDelegate.java", FreshCommentClickListener2.class);
        onClickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.itemtype.FreshCommentBaseItemDelegate$6", "android.view.View", "v", "", "void"), 284);
    }

    static {
        initJoinPoints();
    }

}
