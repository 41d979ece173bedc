/*
 * Draws a highlight shape as a rounded rectangle over the target view's rectangle on the given
 * bitmap, with optional padding applied by insetting that rectangle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import zhy.com.highlight.HighLight;

public class RoundRectHighlightStyle extends OffsetLightShape {

    /**
     * Corner radii in pixels, used as given by drawRoundRect.
     */
    public float radiusX = 6;
    public float radiusY = 6;

    public RoundRectHighlightStyle() {
    }

    @Override
    public void drawShape(Bitmap bmp, HighLight.ViewPosInfo viewPosInfo) {
        Canvas canvas = new Canvas(bmp);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setAntiAlias(true);
        // The inherited cornerRadius sets the blur radius, and SOLID keeps the shape filled; zero
        // or below leaves the edges unblurred.
        if (cornerRadius > 0) {
            paint.setMaskFilter(new BlurMaskFilter(cornerRadius, BlurMaskFilter.Blur.SOLID));
        }

        canvas.drawRoundRect(viewPosInfo.rectF, radiusX, radiusY, paint);
    }

    @Override
    public void applyOffset(RectF rectF, float offx, float offy) {
        // Moves each side inward by the offsets; negative values grow the rectangle, so offx -10
        // makes it 20 wider.
        rectF.inset(offx, offy);
    }
}
