/*
 * Gives CameraPreviewChooser a score for each camera size that rewards matching the preferred
 * dimensions and, more strongly, its aspect ratio, since the ratio mismatch is cubed.
 */
package unnamed;

import android.graphics.Rect;

/**
 * Scores a size by how close it is to the preferred size in scale and aspect ratio;
 * the framing rect covers the whole size.
 */
public class FitInsideScale extends CameraPreviewChooser {

    @Override
    public float computeSizeScore(final ImageSize preferredSize, final ImageSize size) {
        final int imageWidth = preferredSize.width;
        final int imageHeight = preferredSize.height;

        // A non-positive preferred size scores every candidate 0, so none is favored.
        if (imageWidth <= 0 || imageHeight <= 0) {
            return 0.0F;
        }

        final int cameraWidth = size.width;
        final int cameraHeight = size.height;

        // Each ratio is folded to at least 1 so larger and smaller sizes are penalized alike;
        // scaleXY reaches 1 only for an exact size match.
        final float scaleX = ratioAtLeastOne(imageWidth * 1.0f / cameraWidth);
        final float scaleY = ratioAtLeastOne(imageHeight * 1.0f / cameraHeight);
        final float scaleXY = 1.0f / scaleX / scaleY;

        final float cameraRatio = cameraWidth * 1.0f / cameraHeight;
        final float imageRatio = imageWidth * 1.0f / imageHeight;
        float ratioXY = ratioAtLeastOne(imageRatio / cameraRatio);
        // E.g. preferred 1280x720 and camera 640x480: scaleXY = 1/2/1.5 ≈ 0.333, ratio 1.778/1.333
        // ≈ 1.333, ratioXY = 1/2.370 ≈ 0.422, score ≈ 0.141.
        ratioXY = 1.0f / ratioXY / ratioXY / ratioXY;

        return scaleXY * ratioXY;
    }

    @Override
    public Rect computeFramingRect(final ImageSize preferredSize, final ImageSize size) {
        return new Rect(0, 0, size.width, size.height);
    }

    /**
     * Maps r and 1/r to the same value of at least 1, e.g. 0.5 and 2 both give 2.
     */
    public static float ratioAtLeastOne(float ratio) {
        return (ratio < 1.0f ? (1.0f / ratio) : ratio);
    }
}
