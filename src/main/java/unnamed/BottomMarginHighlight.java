/*
 * Places a highlight tip under its target view, and passes x straight through as the right margin.
 */
package unnamed;

import android.graphics.RectF;

import zhy.com.highlight.HighLight;

public class BottomMarginHighlight extends PositionCallback {
    public BottomMarginHighlight(float bottomMargin) {
        super(bottomMargin);
    }

    @Override
    public void computePosition(float x, float y, RectF targetRect, HighLight.MarginInfo marginInfo) {
        marginInfo.rightMargin = x;
        // Top plus height is the target's bottom edge; for example, top 100, height 40 and offset
        // 8 give 148.
        marginInfo.topMargin = targetRect.top + targetRect.height() + offset;
    }
}
