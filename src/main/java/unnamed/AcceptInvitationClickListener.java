/*
 * Handles a tap that accepts an expansion application. onClick asks the adapter's presenter, when
 * one is set, to accept the stored ExpandApply, then hands the click to ViewOnClickListenerAspectj
 * in a finally block. The aspect therefore sees the click even when accepting throws. The static
 * join point is built once when the class loads and is reused for every click.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.model.ExpandApply;
import com.belnevia.solrifen.plus.ui.expand.newexpandapply.adapter.ApplyExpandUserAdapter;

import org.aspectj.lang.JoinPoint;

public class AcceptInvitationClickListener implements View.OnClickListener {
    /**
     * Null until the static initializer calls initJoinPoints; onClick reads it on each click.
     */
    public static JoinPoint.StaticPart onClickPoint = null;
    public final ApplyExpandUserAdapter adapter;
    public final ExpandApply expandApply;

    public AcceptInvitationClickListener(ApplyExpandUserAdapter adapter, ExpandApply expandApply) {
        this.adapter = adapter;
        this.expandApply = expandApply;
    }

    // Builds the static join point describing onClick for the click aspect.
    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("ApplyExpandUserAdapter.java", AcceptInvitationClickListener.class);
        onClickPoint = factory.makeStaticPart(JoinPoint.METHOD_EXECUTION, factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.expand.newexpandapply.adapter.ApplyExpandUserAdapter$2", "android.view.View", "v", "", "void"), 85);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickPoint, this, this, view);
            try {
                // A missing presenter turns the click into a no-op, apart from the aspect call.
                if (adapter.presenter != null) {
                    adapter.presenter.acceptInvitation(expandApply);
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            // Rethrows any throwable, checked or not, without wrapping it, because onClick cannot
            // declare checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }
}
