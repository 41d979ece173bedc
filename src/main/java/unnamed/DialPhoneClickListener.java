/*
 * Opens the phone dialer with a given number when a view is clicked. The number is pre-filled but
 * no call is placed. It starts the dial intent from the current top activity. Like the other click
 * listeners, it wraps the work in an AspectJ join point and reports the click to the view-click
 * aspect in a finally block.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class DialPhoneClickListener implements View.OnClickListener {
    public final TelMessageDelegate delegate;
    public final String phoneNumber;
    /**
     * Built once by preClinit from the static initialiser. It is shared by all instances.
     */
    public static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        preClinit();
    }

    public DialPhoneClickListener(TelMessageDelegate delegate, String phoneNumber) {
        this.delegate = delegate;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
        try {
            // ACTION_DIAL with a "tel:" URI only fills in the dialer. For example, phoneNumber
            // "12345" gives the URI "tel:12345". A null number would become "tel:null".
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + this.phoneNumber));
            // NEW_TASK lets the intent start whatever activity context is used to launch it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Activity activity = AppActivityManager.getTopActivity();
            // With no top activity the click does nothing visible. The tracking call in finally
            // still runs.
            if (activity != null) {
                activity.startActivity(intent);
            }
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }

    // Builds the static join point used for click tracking
    public static void preClinit() {
        // The constant name, signature strings and number only label onClick for the tracking
        // aspect.
        AspectFactory factory = new AspectFactory("GuideTelDelegate.java", DialPhoneClickListener.class);
        onClickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature(
                "1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.search.adapter.guidedelegate.GuideTelDelegate$1",
                "android.view.View", "v", "", "void"), 41);
    }
}
