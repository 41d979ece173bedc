package unnamed;

import android.view.View;

import com.belnevia.solrifen.consult.feature.FeatureFragment;
import com.belnevia.solrifen.plus.model.HomeApp;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

/**
 * Tap on a featured app of the home feed: an app that needs authentication ("1") first asks for it;
 * the app's url is then opened through the link router.
 */
public class FeatureAppItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final FeatureFragment fragment;

    public FeatureAppItemClickListener(FeatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        HomeApp app = fragment.featureAppList.get(position);
        if (app == null || app.getAppDto() == null) return;
        if ("1".equals(app.getNeedAuthentication()) && LoginV6Helper.requireAuthOnTop()) return;
        MampUrlRouter.routeLink(fragment.mActivity, app.getAppDto().appUrl, true, app.getAppDto().name);
    }
}
