/*
 * Scores candidate preview sizes against a target size and computes the rectangle that centres a
 * scaled preview over a frame, logging the sizes involved.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Log;

public class CenterCropStrategy2 extends CameraPreviewChooser {
    public static final String TAG = "ti";

    @Override
    public float computeSizeScore(ImageSize candidateTo, ImageSize targetTo) {
        // A zero or negative candidate dimension scores 0 and would otherwise divide by zero
        // below.
        if (candidateTo.width <= 0 || candidateTo.height <= 0) {
            return 0.0f;
        }

        ImageSize scaled = candidateTo.fillWithin(targetTo);
        float scaledFactor = 1.0f * scaled.width / candidateTo.width;
        // Upscaling is penalised
        scaledFactor = (scaledFactor < 1.0f) ? scaledFactor : (float) Math.pow(1.0f / scaledFactor, 1.1);

        // The product of the two target-to-scaled ratios is inverted and cubed, so a target of
        // 1000x900 over a scaled 1200x900 gives 0.8333 and then about 1.728.
        float cropFactor = 1.0f * targetTo.width / scaled.width * (1.0f * targetTo.height / scaled.height);
        cropFactor = 1.0f / cropFactor / cropFactor / cropFactor;

        return scaledFactor * cropFactor;
    }

    @Override
    public Rect computeFramingRect(ImageSize previewSize, ImageSize frameSize) {
        ImageSize scaled = previewSize.fillWithin(frameSize);
        Log.i(TAG, "Preview: " + previewSize + "; Scaled: " + scaled + "; Want: " + frameSize);
        // Half the overflow on each axis shifts the rectangle left and up, so scaled 1200x900 in a
        // 1000x900 frame gives (-100, 0, 1100, 900). Integer division drops half a pixel when the
        // difference is odd.
        int dx = (scaled.width - frameSize.width) / 2;
        int dy = (scaled.height - frameSize.height) / 2;
        return new Rect(-dx, -dy, scaled.width - dx, scaled.height - dy);
    }
}
