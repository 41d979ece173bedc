/*
 * On click, asks the group member fragment's presenter to add the contact held by the enclosing
 * item listener to the fragment's current group. The join-point description is built once in the
 * static block, and the analytics click aspect is notified in finally after every click.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class GroupMemberClickListener2 implements View.OnClickListener {
    public final ContactItemClickListener item;
    public static JoinPoint.StaticPart staticPart = null;

    static {
        preClinit();
    }

    public GroupMemberClickListener2(ContactItemClickListener item) {
        this.item = item;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("GpMemberFragment.java", GroupMemberClickListener2.class);
        staticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpMemberFragment$3$1$2", "android.view.View", "v", "", "void"), 232);
    }

    @Override
    public void onClick(View view) {
        JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(staticPart, this, this, view);
        try {
            // The fragment and group are read through the parent chain at click time, so the call
            // uses the group set when the click happens, not the one set when the listener was
            // made.
            this.item.parent.fragment.presenter.addMemberToGroup(String.valueOf(this.item.parent.fragment._group.getGroupId()), this.item.contact);
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJoinPoint);
        }
    }
}
