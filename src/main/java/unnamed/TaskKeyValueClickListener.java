/*
 * Instrumented click listener for one key-value row. When the row's bean has a URL, it routes that
 * URL with the adapter's context. Each click builds an analytics join point that is reported to
 * ViewOnClickListenerAspectj in a finally block, so the report happens whether routing succeeds or
 * throws.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teahceramp.work.adapter.TaskKeyValueAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.KeyValueBean;

import org.aspectj.lang.JoinPoint;

public class TaskKeyValueClickListener implements View.OnClickListener {
    /**
     * Shared onClick metadata, built once in the static initializer before any click.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final TaskKeyValueAdapter adapter;
    public final KeyValueBean keyValueBean;

    static {
        preClinit();
    }

    public TaskKeyValueClickListener(TaskKeyValueAdapter adapter, KeyValueBean keyValueBean) {
        this.adapter = adapter;
        // The bean is captured per row, so each listener routes only its own URL.
        this.keyValueBean = keyValueBean;
    }

    /**
     * Records the source file, this class, and onClick's modifiers, declaring type, parameter
     * type, parameter name and return type.
     */
    public static void preClinit() {
        AspectFactory factory;
        onClickStaticPart = (factory = new AspectFactory("TaskKeyValueAdapter.java", TaskKeyValueClickListener.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.work.adapter.TaskKeyValueAdapter$1",
                "android.view.View", "v", "", "void"), 57);
    }

    @Override
    public void onClick(View v) {
        try {
            // A new join point is built per click with the view as its argument.
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                // A null or empty URL navigates nowhere, but the click is still reported.
                if (!TextUtils.isEmpty(keyValueBean.getUrl())) {
                    MampUrlRouter.routeUrl(adapter.context, keyValueBean.getUrl());
                }
            } finally {
                // Reports the click to the analytics aspect.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            // Passes the original throwable on unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast lets any Throwable leave undeclared, and the return type allows "throw
     * rethrow(...)" at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
