/*
 * Click handler for a crop screen's save button: it calls onSaveClicked on the CropImage, and if
 * that throws any Exception it finishes the CropImage instead.
 */
package unnamed;

import android.view.View;

import com.belnevia.widget.crop.CropImage;

public class CropImageSaveListener implements View.OnClickListener {
    public final CropImage cropImage;

    public CropImageSaveListener(CropImage cropImage) {
        this.cropImage = cropImage;
    }

    @Override
    public void onClick(View view) {
        try {
            this.cropImage.onSaveClicked();
        } catch (Exception e) {
            this.cropImage.finish();
        }
    }
}
