/*
 * Applies face-detection results to the crop screen. Each detected face is passed to markFace, or
 * markCenter is called when none were found, and then the image view is redrawn.
 */
package unnamed;

import android.media.FaceDetector;
import android.widget.Toast;

import com.belnevia.widget.crop.CropImage;

public class FaceDetectCropTask implements Runnable {
    public final FaceDetectionRunnable faceDetectCropHelper;

    public FaceDetectCropTask(FaceDetectionRunnable faceDetectCropHelper) {
        this.faceDetectCropHelper = faceDetectCropHelper;
    }

    @Override
    public void run() {
        // Set to true only when faceCount is above one.
        faceDetectCropHelper.cropImage.mWaitingToPick = faceDetectCropHelper.faceCount > 1;
        if (faceDetectCropHelper.faceCount > 0) {
            // faces must hold at least faceCount entries, since it is indexed up to faceCount - 1.
            for (int i = 0; i < faceDetectCropHelper.faceCount; i++) {
                final FaceDetector.Face face = faceDetectCropHelper.faces[i];
                FaceDetectionRunnable.markFace(faceDetectCropHelper, face);
            }
        } else {
            FaceDetectionRunnable.markCenter(faceDetectCropHelper);
        }
        faceDetectCropHelper.cropImage.mImageView.invalidate();
        // With exactly one highlight, that highlight becomes mCrop and gets focus at once. With
        // several, mCrop is left unchanged here.
        if (faceDetectCropHelper.cropImage.mImageView.mHighlightViews.size() == 1) {
            CropImage cropImage = faceDetectCropHelper.cropImage;
            cropImage.mCrop = cropImage.mImageView.mHighlightViews
                    .get(0);
            faceDetectCropHelper.cropImage.mCrop.setFocus(true);
        }

        // The hint toast appears only in the multi-face case.
        if (faceDetectCropHelper.faceCount > 1) {
            Toast.makeText(faceDetectCropHelper.cropImage, "Multi face crop help", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
