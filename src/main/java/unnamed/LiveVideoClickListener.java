package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshResource;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;

/**
 * Tap on the cover of a shared live (REFER/LIVE) in a post detail: opens the live's page through
 * the url router (mudu.tv lives open in the live player, other pages in the browser page).
 */
public class LiveVideoClickListener implements View.OnClickListener {
    public final FreshDetailActivity activity;
    public final FreshResource resource;

    public LiveVideoClickListener(FreshDetailActivity activity, FreshResource resource) {
        this.activity = activity;
        this.resource = resource;
    }

    @Override
    public void onClick(View v) {
        if (resource != null) {
            MampUrlRouter.routeUrl(activity, resource.srcUrl);
        }
    }
}
