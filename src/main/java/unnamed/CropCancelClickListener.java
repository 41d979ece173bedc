/*
 * Cancel button of the crop screen: it sets the result to RESULT_CANCELED, then closes the crop
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.belnevia.widget.crop.CropImage;

/**
 * 取消
 */
public class CropCancelClickListener implements View.OnClickListener {
    public final CropImage cropImage;

    public CropCancelClickListener(CropImage cropImage) {
        this.cropImage = cropImage;
    }

    @Override
    public void onClick(View v) {
        // The result must be set before finish() for the caller to receive it.
        cropImage.setResult(Activity.RESULT_CANCELED);
        cropImage.finish();
    }
}
