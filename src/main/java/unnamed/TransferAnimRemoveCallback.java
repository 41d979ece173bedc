/*
 * Each time the highlight overlay is removed, sets the app_transfer_anim_is_showed flag to true in
 * SPCacheUtil, marking the transfer animation as shown.
 */
package unnamed;

import com.module.basis.util.sp.SPCacheUtil;

import zhy.com.highlight.interfaces.HighLightInterface;

public class TransferAnimRemoveCallback implements HighLightInterface.OnRemoveCallback {
    private final FeatureHighlightTask featureHighlightTask;

    public TransferAnimRemoveCallback(FeatureHighlightTask featureHighlightTask) {
        this.featureHighlightTask = featureHighlightTask;
    }

    @Override
    public void onRemove() {
        SPCacheUtil.putBoolean("app_transfer_anim_is_showed", true);
    }
}
