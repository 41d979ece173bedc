/*
 * Click handler that sets RESULT_CANCELED on PicutreSelectorActivity and finishes it, so the
 * screen that started it for a result receives a cancellation.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.belnevia.solrifen.user.activity.PicutreSelectorActivity;

public class PicturePickerCancelListener implements View.OnClickListener {
    public final PicutreSelectorActivity activity;

    public PicturePickerCancelListener(PicutreSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
