/*
 * Click listener that opens the full service list: it starts a container activity hosting
 * SeeAllServicesFragment with the services list and search keyword as extras "all_services" and
 * "keyword". Each click is also reported to an analytics aspect through a join point built from a
 * static descriptor created when the class loads.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teacher.seeallservices.SeeAllServicesFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.search.ViewHolderService;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;

public class SeeAllServicesClickListener implements View.OnClickListener{

    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final Activity activity;
    public final String keyword;
    /**
     * Raw list passed straight into an intent extra as a Serializable, so its elements must also
     * be serializable for the extra to be carried.
     */
    public final ArrayList services;
    public final ViewHolderService holder;

    static {
        preClinit();
    }

    public static void preClinit() {
        AspectFactory aspectFactory = new AspectFactory("ViewHolderService.java", SeeAllServicesClickListener.class);
        onClickStaticPart = aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.search.ViewHolderService$2", "android.view.View", "v", "", "void"), 66);
    }

    public SeeAllServicesClickListener(ViewHolderService viewHolderService, Activity activity, ArrayList arrayList, String str) {
        this.holder = viewHolderService;
        this.activity = activity;
        this.services = arrayList;
        this.keyword = str;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                this.activity.startActivity(ContainerActivity.getIntent(this.activity, SeeAllServicesFragment.class).putExtra("all_services", this.services).putExtra("keyword", this.keyword));
            } finally {
                // Runs after startActivity whether it succeeds or throws, so the click is always
                // recorded.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJoinPoint);
            }
        } catch (Throwable throwable) {
            // Throwables reach the caller unwrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
