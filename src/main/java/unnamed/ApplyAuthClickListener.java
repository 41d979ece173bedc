/*
 * Handles a click on an authorization item by asking the fragment's presenter to process the apply
 * request for the bound user and apply id. A static initializer builds the join-point metadata
 * once per class load. Each click wraps the real work in try/finally, so the click-tracking aspect
 * is notified even when processApplyAuth throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.AuthUser;

import org.aspectj.lang.JoinPoint;

public class ApplyAuthClickListener implements View.OnClickListener {

    public final AuthUser user;
    public final Integer applyId;
    public final AmpAuthItemClickListener ampAuthItemClickListener;

    public ApplyAuthClickListener(AmpAuthItemClickListener ampAuthItemClickListener, AuthUser user, Integer auth_apply_id) {
        this.ampAuthItemClickListener = ampAuthItemClickListener;
        this.user = user;
        this.applyId = auth_apply_id;
    }

    static {
        preClinit();
    }

    // join point metadata for the click tracking aspect
    public static JoinPoint.StaticPart onClickStaticPart;

    public static void preClinit()
    {
        AspectFactory af = new AspectFactory("AmpAuthFragment.java", ApplyAuthClickListener.class);
        onClickStaticPart = af.makeStaticPart("method-execution", af.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.auth.AmpAuthFragment$3$1", "android.view.View", "v", "", "void"),133);
    }

    @Override
    public void onClick(View v) {
        JoinPoint pjp_sensors = AspectFactory.makeJoinPoint(
                onClickStaticPart, this, this, v);
        try {

            // Reaches through the listener to its fragment's presenter, sending the user id as a
            // string and passing 5 unchanged as the third argument.
            ampAuthItemClickListener.fragment.presenter.processApplyAuth(String.valueOf(user.getUserWid()), applyId, 5);
        }
        finally
        {
            // Runs after the request call returns or throws, so every click reaches the tracking
            // aspect.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(pjp_sensors);
        }

    }
}
