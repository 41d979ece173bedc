package unnamed;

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
        // With nothing selected the click does nothing and the activity stays open.
        if (activity.resultList != null && activity.resultList.size() > 0) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("select_result", activity.resultList);
            // -1 is Activity.RESULT_OK. The selected paths are returned under "select_result".
            activity.setResult(-1, intent);
            activity.finish();
        }
    }
}
