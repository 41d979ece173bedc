/*
 * Finishes the multi-image picker with RESULT_OK and an Intent carrying the selected image paths,
 * but only when at least one image is selected.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixrofen.apppickimagev3.ui.MultiImageSelectorActivity;

public class ImageSelectDoneListener implements View.OnClickListener {
    public final MultiImageSelectorActivity activity;

    public ImageSelectDoneListener(MultiImageSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With a null or empty selection the click does nothing: no result is set and the activity
        // stays open.
        if (activity.resultList != null && activity.resultList.size() > 0) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("select_result", activity.resultList);
            // The selected paths are returned under "select_result".
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
