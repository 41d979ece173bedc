/*
 * Handles a tap on an app message row. When the listener was built with clickable set to false, it
 * records the tapped message's id on the adapter and routes to the message's mobile URL. Every tap
 * is then reported to the Sensors Analytics click aspect. A join-point descriptor is built once
 * when the class loads and is paired with this listener and the clicked view on each click. The
 * aspect call sits in a finally block, so it runs even if routing throws.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.mvp.model.bean.AppMessage;
import com.belnevia.solrifen.plus.ui.appmsglist.adapter.AppMessageAdapter;

import org.aspectj.lang.JoinPoint;

public class AppMessageClickListener implements View.OnClickListener {

    private final AppMessageAdapter adapter;
    private final boolean clickable;
    private final AppMessage message;
    public AppMessageClickListener(AppMessageAdapter appMessageAdapter, boolean isClickable, AppMessage msg) {
        adapter = appMessageAdapter;
        clickable = isClickable;
        message = msg;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(clickJoinPoint, this, this, v);
            try {
                if (!clickable) {
                    // Only an unhandled message with a non-empty type description keeps its id on
                    // the adapter. In every other case the stored id is cleared, so an id from an
                    // earlier tap never lingers.
                    if (!message.isIsHandled() && !TextUtils.isEmpty(message.getMsgTypeDesc())) {
                        adapter.clickedMsgId = String.valueOf(message.getMsgId());
                    } else {
                        adapter.clickedMsgId = null;
                    }
                    MampUrlRouter.routeUrl(adapter.context, message.getMobileUrl());
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // Checked throwables leave unchanged through the generic cast in rethrow, so onClick
            // needs no throws clause.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        // Runs once at class load, so clickJoinPoint is set before any onClick can read it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("AppMessageAdapter.java", AppMessageClickListener.class);
        // The signature strings name the adapter's onClick(View) method, so the analytics aspect
        // files the click under that adapter method rather than under this class.
        clickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.appmsglist.adapter.AppMessageAdapter$1", "android.view.View", "v", "", "void"), 108);
    }
}
