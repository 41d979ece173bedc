/*
 * Click handler that turns the crop screen's bitmap by 90 degrees on each click, so four clicks
 * bring it back to its start. It then shows the new bitmap in a reset image view and runs face
 * detection again.
 */
package unnamed;

import android.view.View;

import com.belnevia.widget.crop.CropImage;

public class RotateImageClickListener implements View.OnClickListener {
    public final CropImage cropImage;

    public RotateImageClickListener(CropImage cropImage) {
        this.cropImage = cropImage;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.cropImage.mBitmap = BitmapUtils.rotate(this.cropImage.mBitmap, 90.0f);
        RotateBitmap rotateBitmap = new RotateBitmap(this.cropImage.mBitmap);
        this.cropImage.mImageView.setImageRotateBitmapResetBase(rotateBitmap, true);
        this.cropImage.mRunFaceDetection.run();
    }
}
