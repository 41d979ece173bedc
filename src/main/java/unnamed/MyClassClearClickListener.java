/*
 * Click listener that clears the fragment's search field and reports each click to the analytics
 * aspect. The AspectJ static part describing onClick is built once in the static initializer, and
 * every click reuses it to make a new join point.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.myclass.MyClassFragment;

import org.aspectj.lang.JoinPoint;

public class MyClassClearClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;

    public final MyClassFragment fragment;

    static {
        initStaticParts();
    }

    public MyClassClearClickListener(MyClassFragment fragment) {
        this.fragment = fragment;
    }

    public static void initStaticParts() {
        AspectFactory factory = new AspectFactory("MyClassFragment.java", MyClassClearClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.myclass.MyClassFragment$1",
                        "android.view.View", "v", "", "void"), 114);
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point records this listener as this and target, with the clicked view as
            // its argument.
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                // Setting an empty string clears whatever text the user typed into the search
                // field.
                fragment.etSearch.setText("");
            } finally {
                // Runs in finally, so the click is reported even when setText throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable error) {
            // Any throwable, checked or not, leaves onClick unchanged.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
