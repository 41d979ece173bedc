/*
 * Handles a tap on an item's hover-delete view in AppDragAdapter: while the fragment is in
 * app-editing mode, it asks the adapter to cancel the stored favourite at the bound position. A
 * static join-point descriptor is built once at class load. Each click's join point is passed to
 * the ViewOnClickListenerAspectj hook in a finally block, so the click is reported even when the
 * body throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.appservice.adapter.AppDragAdapter;

import org.aspectj.lang.JoinPoint;

public class AppDragDeleteClickListener
        implements View.OnClickListener {
    
    public static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint = null;
    
    static {
        initJoinPoints();
    }
    
    /**
     * The position is fixed when the listener is created, so it can point past the end of
     * favAppServiceList if that list shrinks later.
     */
    public final AppDragAdapter adapter;
    public final int            position;
    
    public AppDragDeleteClickListener(final AppDragAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    public static void initJoinPoints() {
        final AspectFactory factory = new AspectFactory("AppDragAdapter.java", AppDragDeleteClickListener.class);
        onClickJoinPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.appservice.adapter.AppDragAdapter$2", "android.view.View", "v", "", "void"), 128);
    }
    
    @Override
    public void onClick(final View v) {
        final JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
        try {
            DebugLog.debug("AppDragAdapter", "viewHoverDelete OnClickListener");
            if (adapter.appServiceFragment.isAppEditing()) { // App 编辑状态
                // This check catches that stale position: any position equal to or above the
                // current list size is ignored.
                if (position < adapter.favAppServiceList.size()) {
                    final AppService appService = adapter.favAppServiceList.get(position);
                    adapter.cancelStoreFavAppService(appService);
                }
            }
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }
    
}
