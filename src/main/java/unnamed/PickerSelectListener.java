/*
 * Writes the first- and second-level choices from a two-level options picker back into
 * PhotoWallActivity, both as a stored hometown value and as display text.
 */
package unnamed;

import android.text.TextUtils;

import com.bigkoo.pickerview.OptionsPickerView;
import com.belnevia.solrifen.user.homepage.PhotoWallActivity;

public class PickerSelectListener implements OptionsPickerView.OnOptionsSelectListener {

    public final PhotoWallActivity activity;

    public PickerSelectListener(PhotoWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3) {
        //返回的分别是三个级别的选中位置
        String industryId = activity.options1Items.get(options1).getPickerViewText();
        // The second-level list is indexed by the first-level position, so options2 is read within
        // the chosen group; options3 is ignored.
        String id2 = activity.options2Items.get(options1).get(options2).getPickerViewText();

        // The stored value always joins both levels with a dash, while the display drops a repeat.
        // For example, A and A show as A, while A and B show as AB with stored value A-B.
        activity.selectedHomeTown = industryId + "-" + id2;
        if (!TextUtils.isEmpty(industryId) && industryId.equals(id2))
            activity.homeTownAddress.setText(industryId);
        else
            activity.homeTownAddress.setText(industryId + id2);
    }
}
