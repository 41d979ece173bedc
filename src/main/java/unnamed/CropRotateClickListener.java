/*
 * Rotates the crop screen's bitmap by -90 degrees on each click, shows it with a reset base and
 * reruns face detection.
 */
package unnamed;

import android.view.View;

import com.belnevia.widget.crop.CropImage;

public class CropRotateClickListener implements View.OnClickListener {

    public final CropImage cropImage;

    public CropRotateClickListener(CropImage cropImage) {
        this.cropImage = cropImage;
    }

    @Override
    public void onClick(View v) {
        // mBitmap is replaced, so each click builds on the last rotation and face detection sees
        // the rotated image.
        cropImage.mBitmap = BitmapUtil.rotate(cropImage.mBitmap, -90.0F);
        RotateBitmap rotateBitmap = new RotateBitmap(cropImage.mBitmap);
        cropImage.mImageView.setImageRotateBitmapResetBase(rotateBitmap, true);
        cropImage.mRunFaceDetection.run();
    }

}
