/*
 * Click listener for a CpdailyItemDelegate item that opens the daily news route using the
 * delegate's context. The join-point static part is built once in the static initializer. Each
 * click creates a join point before navigating and passes it to the click-tracking aspect in a
 * finally block, so tracking still happens if navigation throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class CpdailyItemClickListener implements View.OnClickListener {
    public final CpdailyItemDelegate delegate;
    public static JoinPoint.StaticPart staticPart = null;

    public CpdailyItemClickListener(CpdailyItemDelegate delegate) {
        this.delegate = delegate;
    }

    static {
        preClinit();
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("CpdailyItemDelegate.java", CpdailyItemClickListener.class);
        staticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.consult.feature.itemtype.CpdailyItemDelegate$2", "android.view.View", "view", "", "void"), 89);
    }

    @Override
    public void onClick(View view) {
        JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(CpdailyItemClickListener.staticPart, this, this, view);
        try {
            MampUrlRouter.openDailyNews(CpdailyItemDelegate.getContext(delegate));
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJoinPoint);
        }
    }
}
