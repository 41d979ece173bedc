package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

/**
 * Removes the contact from the fragment's current group through the presenter. The click is also
 * reported to the analytics aspect.
 */
public class GpMemberDetailClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        initPointcut();
    }

    public final GpMemberRemoveClickListener outer;

    public GpMemberDetailClickListener(GpMemberRemoveClickListener outer) {
        this.outer = outer;
    }

    /**
     * Builds the static join point once, when the class loads. The signature strings describe this
     * click handler for reporting.
     */
    public static void initPointcut() {
        AspectFactory aspectFactory =
                new AspectFactory("GpMemberDetailFragment.java", GpMemberDetailClickListener.class);
        ajc$tjp_0 = aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("1", "onClick",
                "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.GpMemberDetailFragment$2$4$1",
                "android.view.View", "v", "", "void"), 196);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(ajc$tjp_0, this, this, v);

        try {
            outer.parent.fragment.presenter.removeGroupMember(String.valueOf(outer.parent.fragment._group.getGroupId()), outer.contact);
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }

    }
}
