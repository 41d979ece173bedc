package unnamed;

import android.view.View;

import com.belnevia.widget.crop.CropImage;

public class RotateImageClickListener implements View.OnClickListener {
    public final CropImage this$0;

    public RotateImageClickListener(CropImage cropImage) {
        this.this$0 = cropImage;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Each tap rotates a further 90 degrees, because the rotated bitmap replaces mBitmap and
        // later taps start from it. Face detection then runs again on it.
        this.this$0.mBitmap = BitmapUtils.rotate(this.this$0.mBitmap, 90.0f);
        RotateBitmap rotateBitmap = new RotateBitmap(this.this$0.mBitmap);
        this.this$0.mImageView.setImageRotateBitmapResetBase(rotateBitmap, true);
        this.this$0.mRunFaceDetection.run();
    }
}
