/*
 * Handles taps on a class-schedule item by routing to that entry's detail URL from the item view's
 * context, then reporting the click to the analytics aspect. A static join point, built once at
 * class load, describes onClick. Each click wraps it with this listener and the view, and reports
 * it in a finally block.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.model.BoyaDataServices;
import com.belnevia.solrifen.plus.ui.teacher.boya.adapter.BoyaClassItemAdapter;

import org.aspectj.lang.JoinPoint;

public class ClassDetailClickListener implements View.OnClickListener {
    /**
     * Shared by all instances and null until the static initializer runs.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final BoyaClassItemAdapter adapter;
    public final BoyaClassItemAdapter.ViewHolder holder;
    public final BoyaDataServices.ClassScheduleEntity.ClassesEntity classesEntity;

    static {
        // Fills onClickStaticPart at class load, before any onClick reads it.
        preClinit();
    }

    public ClassDetailClickListener(BoyaClassItemAdapter adapter, BoyaClassItemAdapter.ViewHolder holder, BoyaDataServices.ClassScheduleEntity.ClassesEntity classesEntity) {
        this.adapter = adapter;
        this.holder = holder;
        this.classesEntity = classesEntity;
    }

    // Builds the static join point used to report clicks to the analytics aspect.
    public static void preClinit() {
        AspectFactory factory;
        // The factory is assigned inside the expression so the same instance also builds the
        // method signature argument.
        onClickStaticPart = (factory = new AspectFactory("BoyaClassItemAdapter.java", ClassDetailClickListener.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.boya.adapter.BoyaClassItemAdapter$1",
                "android.view.View", "v", "", "void"), 58);
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point is built before routing so the finally block can always report it.
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                MampUrlRouter.routeUrl(holder.itemView.getContext(), classesEntity.getDetailUrl());
            } finally {
                // Reporting happens in finally, so a click is logged even when routing throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T erases to Throwable, so the original exception propagates unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
