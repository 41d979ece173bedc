/*
 * Handles the delete action on a group item by opening a confirmation dialog about that group,
 * then reports the click to the Sensors Data tracking aspect. The join-point description is built
 * once in the static initializer and shared by all instances. The dialog's confirm handler gets
 * this listener, and through it the owner and the group.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.model.Group;
import com.belnevia.solrifen.user.widget.DialogUtils;

import org.aspectj.lang.JoinPoint;

public class GroupDeleteClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final GroupItemClickListener owner;
    /**
     * Kept so the dialog title and the confirm handler refer to the group that was tapped.
     */
    public final Group group;

    static {
        preClinit();
    }

    public GroupDeleteClickListener(GroupItemClickListener owner, Group group) {
        this.owner = owner;
        this.group = group;
    }

    // Builds the join point reported to the click tracking aspect
    public static void preClinit() {
        AspectFactory factory = new AspectFactory("AmpGroupFragment.java", GroupDeleteClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.AmpGroupFragment$4$2",
                        "android.view.View", "v", "", "void"), 193);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                // This only opens a confirmation dialog showing the group's name. Any removal is
                // left to AmpGroupFragmentClickListener.
                DialogUtils.showAltBlueMessageDialog(owner.fragment.getActivity(), group.getGroupName(), "删除群组", "取消", "移除", null, new AmpGroupFragmentClickListener(this)).show();
            } finally {
                // Runs in finally, so the click is reported even when building or showing the
                // dialog throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Lets checked throwables pass through onClick unwrapped by an unchecked cast.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
