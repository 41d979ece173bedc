package unnamed;

import com.bigkoo.pickerview.OptionsPickerView;
import com.belnevia.solrifen.user.homepage.PhotoWallActivity;

/**
 * The gender picked in the profile editor ("男" or "女") is shown; it is saved with the profile.
 */
public class SexPickerCallback implements OptionsPickerView.OnOptionsSelectListener {
    public final PhotoWallActivity activity;

    public SexPickerCallback(PhotoWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        activity.sexTxt.setText(activity.sexList.get(options1));
    }
}
