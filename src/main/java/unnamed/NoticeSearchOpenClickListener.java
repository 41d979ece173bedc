/*
 * Opens the notice search screen from the notification fragment. On click it starts
 * ContainerActivity with an intent built for NoticeSearchFragment, using the fragment's context.
 * Each click first builds a join point from the static part set up in the class initializer. A
 * finally block hands that join point to the analytics aspect, so the click is reported even if
 * starting the activity throws. Throwables are rethrown unchecked.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.NotificationFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchFragment;

import org.aspectj.lang.JoinPoint;

public class NoticeSearchOpenClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final NotificationFragment fragment;

    public NoticeSearchOpenClickListener(NotificationFragment notificationFragment) {
        this.fragment = notificationFragment;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                // getContext is called twice and must return non-null both times, which for a
                // fragment holds only while it is attached.
                this.fragment.getContext().startActivity(ContainerActivity.getIntent(this.fragment.getContext(), NoticeSearchFragment.class));
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJoinPoint);
            }
        } catch (Throwable undeclared) {
            // The generic rethrow lets checked throwables escape without a throws clause; its
            // return value is never reached.
            throw rethrow(undeclared);
        }
    }

    static {
        // Fills onClickStaticPart before any instance can handle a click.
        preClinit();
    }

    /**
     * Describes onClick as a method-execution join point for makeJoinPoint to use.
     */
    public static void preClinit() {
        AspectFactory factory = new AspectFactory("NotificationFragment.java", NoticeSearchOpenClickListener.class);
        onClickStaticPart = factory.makeStaticPart(JoinPoint.METHOD_EXECUTION, factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.NotificationFragment$2", "android.view.View", "v", "", "void"), 154);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
