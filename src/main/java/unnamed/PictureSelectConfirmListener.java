/*
 * Confirm-button handler for the picture selector: it hands the selected entries back to the
 * calling screen and closes the selector.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.user.activity.PicutreSelectorActivity;

public class PictureSelectConfirmListener implements View.OnClickListener {

    public final PicutreSelectorActivity activity;

    public PictureSelectConfirmListener(PicutreSelectorActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // If nothing is selected, the click does nothing: no result is set and the activity stays
        // open.
        if (activity.resultList != null && activity.resultList.size() > 0) {
            Intent intent = new Intent();
            // The caller reads the list under the select_result key.
            intent.putStringArrayListExtra("select_result", activity.resultList);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
