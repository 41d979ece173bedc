/*
 * Click listener that removes one contact from the current group through the fragment's presenter,
 * wrapped in the Sensors Analytics click hook. The join-point description is built once when the
 * class loads; each click makes a join point from it, runs the removal, and reports the click to
 * the aspect even if the removal throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class GpMemberDetailClickListener2 implements View.OnClickListener {

    public final GpMemberRemoveClickListener outer;

    public static JoinPoint.StaticPart joinPointStaticPart;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("GpMemberDetailFragment.java", GpMemberDetailClickListener2.class);
        // The static part names the enclosing click handler, its View parameter and a source
        // position, and is shared by every instance of this listener.
        joinPointStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick",
                        "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.GpMemberDetailFragment$2$4$2",
                        "android.view.View",
                        "v", "", "void"), 204);
    }

    public GpMemberDetailClickListener2(GpMemberRemoveClickListener gpMemberRemoveClickListener) {
        this.outer = gpMemberRemoveClickListener;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(joinPointStaticPart, this, this, view);
            try {
                // The group id is turned into a string for the presenter; the contact comes from
                // the outer listener that created this one.
                this.outer.itemListener.fragment.presenter.removeMember(String.valueOf(this.outer.itemListener.fragment._group.getGroupId()), this.outer.contact);
            } finally {
                // Inside finally, so the click is reported whether or not the removal succeeds.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJoinPoint);
            }
        } catch (Throwable e) {
            // Any throwable, checked or not, leaves onClick as it is, because the generic cast in
            // rethrow hides it from the compiler's checks.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
