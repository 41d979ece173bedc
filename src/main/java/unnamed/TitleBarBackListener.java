/*
 * Back-button click listener for the title bar. It runs the title bar's custom left listener when
 * one is set; otherwise it hides the soft keyboard and finishes the activity. Every click is also
 * reported to a click-tracking aspect, using a join point built once when the class loads.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.widget.TitleBar;

import org.aspectj.lang.JoinPoint;

public class TitleBarBackListener implements View.OnClickListener {
    /**
     * Shared by all instances; initJoinPoints sets it from the static block.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    public final TitleBar titleBar;
    public final Context context;

    static {
        initJoinPoints();
    }

    public TitleBarBackListener(TitleBar titleBar, Context context) {
        this.titleBar = titleBar;
        this.context = context;
    }

    // Builds the join point reported to the click-tracking aspect
    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("TitleBar.java", TitleBarBackListener.class);
        // The strings give onClick with a View parameter named v returning void, declared on an
        // inner class of TitleBar; building the join point here avoids building it on every click.
        clickJoinPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.widget.TitleBar$1",
                        "android.view.View", "v", "", "void"), 166);
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point is built before the action, so the finally block can report it even
            // if the action throws.
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(clickJoinPoint, this, this, v);
            try {
                // A custom listener replaces the default entirely, so the keyboard is not hidden
                // in that case.
                if (titleBar.leftListener != null) {
                    //自定义退出回调
                    titleBar.leftListener.onClick(v);
                } else {
                    /*
                     * 当退出有输入框的页面时，关闭键盘
                     */
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        // context must be an Activity; otherwise the cast throws a
                        // ClassCastException, which leaves onClick after the click has been
                        // reported.
                        imm.hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
                    }
                    ((Activity) context).finish();
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable t) {
            // Any throwable reaches the caller unchanged through rethrow.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
