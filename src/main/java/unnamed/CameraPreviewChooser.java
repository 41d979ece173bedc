package unnamed;

import android.graphics.Rect;
import android.util.Log;

import java.util.Collections;
import java.util.List;

/**
 * Chooses a camera preview size for a viewfinder size.
 */
public abstract class CameraPreviewChooser {

  public static final String TAG = "wi";

  /**
   * Sorts the preview sizes in order of preference.
   *
   * @param previewSizes The {@link ImageSize}'s representing the possible preview sizes for the camera
   *     hardware
   * @param viewfinderSize The {@link ImageSize} representing the resolution of the SurfaceView which
   *     contains the live viewfinder
   * @return The preview sizes, sorted if a viewfinder size is given.
   */
  public List<ImageSize> sortPreviewSizes(List<ImageSize> previewSizes, ImageSize viewfinderSize) {

    // With no viewfinder size, the list is returned in its given order.
    if (viewfinderSize == null) {
      return previewSizes;
    }
    // Sort in order of preference.
    Collections.sort(previewSizes, new ItemScoreComparator(this, viewfinderSize));
    return previewSizes;
  }

  public ImageSize getBestPreviewSize(List<ImageSize> previewSizes, ImageSize viewfinderSize) {
    // The caller's list is reordered as a side effect.
    sortPreviewSizes(previewSizes, viewfinderSize);

    Log.i(TAG, "Viewfinder size: " + viewfinderSize);
    Log.i(TAG, "Preview in order of preference: " + previewSizes);

    // An empty list throws IndexOutOfBoundsException here; with no viewfinder size this is the
    // first given size.
    ImageSize size = previewSizes.get(0);
    return size;
  }

  public abstract Rect computeFramingRect(ImageSize screenResolution, ImageSize imageSize);

  public abstract float computeSizeScore(ImageSize imageSize, ImageSize viewfinderSize);
}
