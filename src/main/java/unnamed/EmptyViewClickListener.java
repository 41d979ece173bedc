/*
 * Handles a click on the empty-search view by opening the "complete_status" route through
 * MampUrlRouter. The click is wrapped in an AspectJ join point so the Sensors Analytics click
 * aspect is told about it. The static part is built once when the class loads and is shared by
 * every click and every instance.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teahceramp.search.ViewHolderEmpty;

import org.aspectj.lang.JoinPoint;

public class EmptyViewClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initPointcut();
    }

    public final ViewHolderEmpty viewHolder;

    public final Activity activity;

    public EmptyViewClickListener(ViewHolderEmpty viewHolder, Activity activity) {
        this.viewHolder = viewHolder;
        this.activity = activity;
    }

    public static void initPointcut() {
        AspectFactory factory = new AspectFactory("ViewHolderEmpty.java", EmptyViewClickListener.class);
        // The method signature names onClick(View v) returning void on ViewHolderEmpty$1, and the
        // join points created in onClick refer to it.
        onClickStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.search.ViewHolderEmpty$1", "android.view.View", "v", "", "void"), 70);
    }

    @Override
    public void onClick(View view) {
        // A fresh join point is made per click, carrying this listener as both this and target and
        // the clicked view as its argument.
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);

        try {
            MampUrlRouter.openUrl(activity, "complete_status");

        } finally {
            // Placed in finally so the analytics aspect still receives the join point if opening
            // the route throws.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }

    }
}
