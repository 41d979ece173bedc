/*
 * Click listener that asks the group member fragment's presenter to remove a contact from the
 * group, wrapped in an analytics aspect call. The static initializer builds the join-point
 * description once. Each click then makes a join point, runs the removal, and passes the join
 * point to the Sensors Data click aspect in a finally block, so the aspect runs even when the
 * removal throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class GpMemberDetailClickListener implements View.OnClickListener {

    /**
     * Stays null until the static initializer calls initStaticParts.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initStaticParts();
    }

    public static void initStaticParts() {
        AspectFactory factory = new AspectFactory("GpMemberDetailFragment.java", GpMemberDetailClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.GpMemberDetailFragment$2$2$1", "android.view.View", "v", "", "void"), 167);
    }

    public final ContactRemoveClickListener owner;

    public GpMemberDetailClickListener(ContactRemoveClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                // Gets the presenter and the group through owner.parent.fragment; the group id is
                // passed as a string.
                owner.parent.fragment.presenter.removeMember(String.valueOf(owner.parent.fragment._group.getGroupId()), owner.contact);
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw statement is never reached and the original
            // throwable leaves onClick unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
