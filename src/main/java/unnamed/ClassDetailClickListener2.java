/*
 * Opens a class's detail URL through the app's URL router when its item is tapped, using the item
 * view's context. Each tap is reported to an analytics aspect from a finally block, so the report
 * runs even when routing throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.model.BoyaDataServices;
import com.belnevia.solrifen.plus.ui.teacher.search.adapter.ClassItemAdapter;

import org.aspectj.lang.JoinPoint;

public class ClassDetailClickListener2 implements View.OnClickListener {
    public final ClassItemAdapter adapter;
    public final ClassItemAdapter.ViewHolder holder;
    public final BoyaDataServices.ClassScheduleEntity.ClassesEntity classEntity;

    public ClassDetailClickListener2(ClassItemAdapter adapter, ClassItemAdapter.ViewHolder holder,
            BoyaDataServices.ClassScheduleEntity.ClassesEntity classEntity) {
        this.adapter = adapter;
        this.holder = holder;
        this.classEntity = classEntity;
    }

    @Override
    public void onClick(View v) {
        // Each tap gets a fresh join point built from the shared static part, the listener and the
        // clicked view.
        JoinPoint point = AspectFactory.makeJoinPoint(staticPart, this, this, v);
        try {
            MampUrlRouter.routeUrl(holder.itemView.getContext(), classEntity.getDetailUrl());
        } finally {
            // Reports the click to the analytics aspect.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
        }
    }

    /**
     * This field must stay above the static block, because its null initializer runs first and the
     * block then sets the real value; reordering them would leave it null.
     */
    public static JoinPoint.StaticPart staticPart = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("ClassItemAdapter.java",
                ClassDetailClickListener2.class);
        staticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.search.adapter.ClassItemAdapter$1",
                        "android.view.View", "v", "", "void"),
                57);
    }

}
