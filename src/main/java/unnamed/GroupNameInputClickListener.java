/*
 * Opens a dialog for entering a group name, prefilled with the event's current group name. Its
 * confirm action goes to GroupNameClickListener2, which receives this listener and so can reach
 * the same fragment and event. The body runs inside an analytics join point that the finally block
 * always passes to the aspect.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.NotificationFragment;
import com.belnevia.solrifen.user.bean.event.NotifySendEvent;
import com.belnevia.solrifen.user.widget.DialogUtils;

import org.aspectj.lang.JoinPoint;

/**
 * Opens the dialog for entering a group name.
 */
public class GroupNameInputClickListener implements View.OnClickListener {

    // AspectJ join point identifier
    public static JoinPoint.StaticPart onClickStaticPart;

    static {
        // Builds the static join point at class load, so it exists before the first click.
        preClinit();
    }

    public GroupNameInputClickListener(NotificationFragment notificationFragment, NotifySendEvent notifySendEvent) {
        this.fragment = notificationFragment;
        this.event = notifySendEvent;
    }

    // AspectJ: builds the static join point of onClick
    public static void preClinit() {
        AspectFactory factory = new AspectFactory("NotificationFragment.java", GroupNameInputClickListener.class);
        // Describes onClick as a public void method taking one View; the trailing number is the
        // source position recorded for the join point.
        onClickStaticPart = factory.makeStaticPart("method-execution",
            factory.makeMethodSignature("1", "onClick",
                "com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.NotificationFragment$9",
                "android.view.View", "v", "", "void"), 291);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
        try {
            // The dialog has the title "Enter group name" and the buttons "Cancel" and "Confirm".
            // The show() call on the returned dialog is what puts it on screen.
            DialogUtils.showModifyNameDialog(this.fragment.getActivity(),
                    "输入群组名称", this.event.getGpName(),
                    "取消", "确认",
                    null, new GroupNameClickListener2(this)
            ).show();

        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }

    public final NotifySendEvent event;
    public final NotificationFragment fragment;
}
