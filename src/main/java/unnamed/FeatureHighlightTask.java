/*
 * Shows a guide overlay on the feature fragment: a HighLight anchored to the tenant title view,
 * using the tip_myschool layout, a rounded-rectangle style and a remove callback.
 */
package unnamed;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.consult.feature.FeatureFragment;

import zhy.com.highlight.HighLight;

public class FeatureHighlightTask implements Runnable {
    public final FeatureFragment fragment;

    public FeatureHighlightTask(FeatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        HighLight highLight = new HighLight(fragment.getContext());
        // The 6dp margin is converted to pixels before it reaches the adjuster.
        highLight.addHighLight(R.id.tenant_title, R.layout.tip_myschool,
                new HighlightMarginAdjuster(this, UIUtils.dip2px(6.0F)),
                new RoundRectHighlightStyle());
        highLight.setOnRemoveCallback(new TransferAnimRemoveCallback(this));
        highLight.show();
    }
}
