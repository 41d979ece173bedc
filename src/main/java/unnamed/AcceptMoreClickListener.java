/*
 * Handles a click in AcceptMoreFragment by clearing the ContactManager2 singleton and finishing
 * the fragment's host activity. The whole body sits inside try/finally, so the Sensors Analytics
 * click aspect receives the click however the body ends. onClickStaticPart is filled once by the
 * static initializer, before any instance exists, and each onClick call reuses it to build a fresh
 * join point.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptMoreFragment;

import org.aspectj.lang.JoinPoint;

public class AcceptMoreClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart;

    public final AcceptMoreFragment fragment;

    public AcceptMoreClickListener(AcceptMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The join point is built before any work is done, so the finally block has it to report
        // even if clear() or finish() throws.
        JoinPoint prevJoinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
        try {
            ContactManager2.getInstance().clear();
            fragment.getActivity().finish();
        } finally {
            // Because this is in finally, the click is reported to analytics whether or not the
            // body completed.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(prevJoinPoint);
        }
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("AcceptMoreFragment.java", AcceptMoreClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptMoreFragment$3", "android.view.View", "v", "", "void"), 188);
    }

    static {
        preClinit();
    }
}
