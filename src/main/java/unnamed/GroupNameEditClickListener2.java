/*
 * On click, opens a rename dialog for one group from the group list fragment's activity, with the
 * group's current name filled in; a GroupNameModifyClickListener built around this listener
 * handles confirm. The click is reported to the Sensors Analytics aspect through a join point
 * whose static part is made once in the static initializer.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.model.Group;
import com.belnevia.solrifen.user.widget.DialogUtils;

import org.aspectj.lang.JoinPoint;

public class GroupNameEditClickListener2 implements View.OnClickListener {

    public final GroupItemClickListener outer;
    /**
     * The group this click acts on; its current name is the dialog's starting text.
     */
    public final Group group;

    public static JoinPoint.StaticPart joinPointStaticPart;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("AmpGroupFragment.java", GroupNameEditClickListener2.class);
        joinPointStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick",
                        "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.AmpGroupFragment$4$1",
                        "android.view.View",
                        "v", "", "void"), 177);
    }

    public GroupNameEditClickListener2(GroupItemClickListener groupItemClickListener, Group group) {
        this.outer = groupItemClickListener;
        this.group = group;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(joinPointStaticPart, this, this, view);
            try {
                // Arguments are the title ("modify group name"), starting text, cancel and confirm
                // labels, a null argument, and the confirm handler; the dialog is shown at once.
                DialogUtils.showModifyNameDialog(this.outer.fragment.getActivity(),

                        "修改群名称",

                        this.group.getGroupName(),

                        "取消",

                        "确认",

                        null,
                        new GroupNameModifyClickListener(this)).show();
            } finally {
                // In finally, so the click is reported even when building or showing the dialog
                // throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJoinPoint);
            }
        } catch (Throwable e) {
            // Throwables pass out unchanged and unwrapped; the generic cast lets checked ones
            // through without a throws clause.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
