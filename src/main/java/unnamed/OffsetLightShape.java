/*
 * Highlight shape that passes the target view's rectangle and the offsetX and offsetY values to
 * applyOffset, then calls drawShape on the bitmap. Both steps are left to subclasses. cornerRadius
 * starts at 15, and both offsets start at 0.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;

import zhy.com.highlight.HighLight;

public abstract class OffsetLightShape implements HighLight.LightShape {
    public float cornerRadius = 15.0f;
    public float offsetX;
    public float offsetY;
    public abstract void applyOffset(RectF rectF, float dx, float dy);

    public abstract void drawShape(Bitmap bitmap, HighLight.ViewPosInfo viewPosInfo);

    public OffsetLightShape() {
    }

    @Override
    public void shape(Bitmap bitmap, HighLight.ViewPosInfo viewPosInfo) {
        applyOffset(viewPosInfo.rectF, this.offsetX, this.offsetY);
        drawShape(bitmap, viewPosInfo);
    }
}
