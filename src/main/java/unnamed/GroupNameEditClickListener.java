/*
 * Opens a group rename dialog on the fragment's activity when clicked, prefilled with the group
 * name from the event. The confirm action goes to a GroupCreateClickListener that is given this
 * listener. Each click is also reported to the ViewOnClickListenerAspectj hook through a join
 * point built from the static part prepared at class load.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpMemberFragment;
import com.belnevia.solrifen.user.bean.event.NotifySendEvent;
import com.belnevia.solrifen.user.widget.DialogUtils;

import org.aspectj.lang.JoinPoint;

public class GroupNameEditClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart onClickPoint = null;

    public final GpMemberFragment fragment;

    public final NotifySendEvent event;

    static {

        initPointcuts();
    }

    public static void initPointcuts() {

        AspectFactory factory = new AspectFactory("GpMemberFragment.java", GroupNameEditClickListener.class);

        onClickPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpMemberFragment$5", "android.view.View", "v", "", "void"), 381);
    }

    public GroupNameEditClickListener(GpMemberFragment fragment, NotifySendEvent event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public void onClick(View v) {

        JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickPoint, this, this, v);

        try {

            // The title asks for a group name, and the two button labels are cancel and confirm.
            DialogUtils.showModifyNameDialog(fragment.getActivity(),
                    "输入群组名称",
                    event.getGpName(),
                    "取消",
                    "确认",
                    null,
                    new GroupCreateClickListener(this))
                    .show();
        } finally {
            // Placed in finally, so the click is reported even if building or showing the dialog
            // throws.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }
}
