/*
 * Handles the home display items loaded for FeatureFragment. It converts them through
 * SystemManager, stores the result on the fragment and turns the right icon into a visible,
 * clickable button. The icon's image depends on how many items there are.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.HomeDisplayItemInfo;
import com.belnevia.solrifen.consult.feature.FeatureFragment;

import java.util.List;

public class FeatureDisplayItemsObserver extends ApiErrorSubscriber<List<HomeDisplayItemInfo>> {

    public final FeatureFragment fragment;

    public FeatureDisplayItemsObserver(FeatureFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onNextDo(List<HomeDisplayItemInfo> homeDisplayItemInfoList) {
        // When the fragment has no right icon, the whole update is skipped, so mDisplayItems is
        // not replaced either.
        if (fragment.rightIcon != null) {
            fragment.mDisplayItems = SystemManager.getInstance().getDisplayItems(homeDisplayItemInfoList);
            fragment.rightIcon.setVisibility(View.VISIBLE);
            fragment.rightIcon.setClickable(true);
            // Exactly one item shows the scan icon; zero items, or two or more, show the more
            // icon.
            if (fragment.mDisplayItems.size() == 1) {
                fragment.rightIcon.setImageResource(R.drawable.scan_icon);
            } else {
                fragment.rightIcon.setImageResource(R.drawable.action_more);
            }
        }
    }
}
