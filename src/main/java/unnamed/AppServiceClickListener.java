/*
 * Handles a tap on one cell of an app-service grid. In editing mode it adds the cell's service to
 * favourites if it is not already there; otherwise it opens the service through
 * ApplicationOpenHelper. Each click is wrapped in an AspectJ join point whose static part is built
 * once in the static initializer.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.appservice.adapter.AppGridViewAdapter;

import org.aspectj.lang.JoinPoint;

public class AppServiceClickListener implements View.OnClickListener {
    /**
     * Set once by preClinit before any instance exists, then shared by every click on every
     * instance.
     */
    public static JoinPoint.StaticPart onClickJoinPoint = null;

    public final AppGridViewAdapter adapter;
    /**
     * Index into adapter.list of the service this cell shows; it is fixed when the listener is
     * created.
     */
    public final int position;

    public AppServiceClickListener(AppGridViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    static {
        preClinit();
    }

    public static void preClinit() {
        AspectFactory par = new AspectFactory("AppGridViewAdapter.java", AppServiceClickListener.class);
        // The signature describes the adapter's inner onClick(View), so the tracking advice
        // reports the click as that method.
        onClickJoinPoint = par.makeStaticPart(
                "method-execution",
                par.makeMethodSignature(
                        "1",
                        "onClick",
                        "com.belnevia.solrifen.plus.ui.appservice.adapter.AppGridViewAdapter$1",
                        "android.view.View",
                        "view", "", "void"),
                146);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint adv = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
            try {
                // With no fragment nothing is opened or favourited, but the advice in finally
                // still runs.
                if (adapter.appServiceFragment != null) {
                    if (adapter.appServiceFragment.isAppEditing()) {
                        // A null favourites list skips adding; contains relies on the items'
                        // equality.
                        if (adapter.favAppServiceList != null && !adapter.favAppServiceList.contains(adapter.list.get(position))) {
                            adapter.favouriteAppService(adapter.list.get(position));
                        }
                    } else {
                        ApplicationOpenHelper.verifyThenOpenApp(adapter.list.get(position), adapter.context);
                    }
                }
            } finally {
                // Runs even if opening or favouriting throws, so every click is tracked.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(adv);
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without having to declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
