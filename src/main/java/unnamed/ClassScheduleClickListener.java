/*
 * Opens a class schedule entry's client entrance URL on click and reports each click to a tracking
 * aspect. The static initializer builds one join point description before any instance exists.
 * Each onClick makes a join point from that description and routes the URL. A finally block then
 * reports the click, so it is reported even when routing throws, and any throwable is rethrown
 * unchanged.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.model.BoyaDataServices;
import com.belnevia.solrifen.plus.ui.teacher.search.ViewHolderClass;

import org.aspectj.lang.JoinPoint;

public class ClassScheduleClickListener implements View.OnClickListener {
    // Join point used by the click tracking aspect
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final ViewHolderClass holder;
    public final Activity activity;
    public final BoyaDataServices.ClassScheduleEntity scheduleEntity;

    static {
        preClinit();
    }

    public ClassScheduleClickListener(ViewHolderClass holder, Activity activity, BoyaDataServices.ClassScheduleEntity scheduleEntity) {
        this.holder = holder;
        this.activity = activity;
        this.scheduleEntity = scheduleEntity;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("ViewHolderClass.java", ClassScheduleClickListener.class);
        // Built once for all instances; each onClick reads it to create its join point.
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.search.ViewHolderClass$1",
                        "android.view.View", "v", "", "void"), 66);
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point records this listener as both the executing object and the target,
            // with the clicked view as the only argument.
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                MampUrlRouter.routeUrl(activity, scheduleEntity.getClientEntranceUrl());
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave onClick without being
     * wrapped. The RuntimeException return type only allows the throw rethrow(...) form; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
