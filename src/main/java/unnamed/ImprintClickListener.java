/*
 * Click handler for an imprint item that routes to the sticker detail page through MampUrlRouter,
 * using the item binder's context and the imprint's id. The imprint is captured when the listener
 * is built, so each bound item needs its own listener. As in the other listeners, a static
 * descriptor set at class load feeds each click's join point to the ViewOnClickListenerAspectj
 * hook from finally.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.model.Imprint;

import org.aspectj.lang.JoinPoint;

public class ImprintClickListener
        implements View.OnClickListener {
    
    public static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint = null;
    
    static {
        initJoinPoints();
    }
    
    
    public final ImprintItemBinder imprintItemBinder;
    public final Imprint           imprint;
    
    public ImprintClickListener(final ImprintItemBinder imprintItemBinder, final Imprint imprint) {
        this.imprintItemBinder = imprintItemBinder;
        this.imprint = imprint;
    }
    
    /**
     * Runs from the static initializer, so onClickJoinPoint is set before any onClick can use it.
     */
    public static void initJoinPoints() {
        final AspectFactory factory = new AspectFactory("ExpandBaseItemDelegate.java", ImprintClickListener.class);
        onClickJoinPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.expand.expandsticker.adapter.ExpandBaseItemDelegate$8", "android.view.View", "v", "", "void"), 205);
    }
    
    @Override
    public void onClick(final View v) {
        final JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
        try {
            MampUrlRouter.openExpandStickerDetail(imprintItemBinder.context, imprint.id);
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }
    
}
