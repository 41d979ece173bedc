/*
 * Handles a click in the contact publish screen by clearing the shared contact selection and
 * finishing the host activity. The static block builds one join-point description for the onClick
 * signature, and each click reports to the analytics click aspect in the finally block, even when
 * clearing or finishing throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptNonFragment;

import org.aspectj.lang.JoinPoint;

public class AcceptNonClickListener implements View.OnClickListener {
    public final AcceptNonFragment fragment;
    /**
     * Filled once by preClinit from the static block, so it is set before any instance handles a
     * click and is shared by all of them.
     */
    public static JoinPoint.StaticPart staticPart = null;

    static {
        preClinit();
    }

    public AcceptNonClickListener(AcceptNonFragment fragment) {
        this.fragment = fragment;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("AcceptNonFragment.java", AcceptNonClickListener.class);
        staticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptNonFragment$3", "android.view.View", "v", "", "void"), 167);
    }

    @Override
    public void onClick(View view) {

        JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(staticPart, this, this, view);

        try {
            // Clearing runs first, so the selection is emptied even if finishing the activity then
            // fails.
            ContactManager2.getInstance().clearSelection();
            this.fragment.getActivity().finish();
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJoinPoint);
        }
    }
}
