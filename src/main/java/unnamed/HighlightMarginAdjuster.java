/*
 * Sets the highlight's right margin to the computed left margin minus UIUtils.dip2px(40); for
 * example, a left margin of 300 with dip2px returning 120 gives 180.
 */
package unnamed;

import android.graphics.RectF;

import com.module.basis.util.ui.UIUtils;

import zhy.com.highlight.HighLight;

public class HighlightMarginAdjuster extends BottomMarginHighlight {

    public final FeatureHighlightTask task;

    public HighlightMarginAdjuster(FeatureHighlightTask task, float v) {
        super(v);
        this.task = task;
    }

    @Override
    public void onPositionComputed(float leftMargin, float rightMargin, RectF targetRectF, HighLight.MarginInfo marginInfo) {
        float factualPadding = leftMargin - UIUtils.dip2px(40.0F);
        marginInfo.rightMargin = factualPadding;
    }
}
