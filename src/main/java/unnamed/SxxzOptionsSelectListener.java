/*
 * Picker callback that applies the chosen entry of the fragment's sxxzPickList, setting both its
 * name in the label and its id.
 */
package unnamed;

import com.bigkoo.pickerview.OptionsPickerView;
import com.belnevia.solrifen.plus.ui.job.qzyx.QzyxFragment;

public class SxxzOptionsSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    public final QzyxFragment fragment;

    public SxxzOptionsSelectListener(QzyxFragment qzyxFragment) {
        this.fragment = qzyxFragment;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3) {
        // Only the first wheel's index is used; options2 and options3 are ignored. The index is
        // taken as a position in sxxzPickList, so that list must be the one the picker was filled
        // from.
        this.fragment.tvSxxz.setText(this.fragment.sxxzPickList.get(options1).getName());
        this.fragment.sxxzId = this.fragment.sxxzPickList.get(options1).getId();
    }
}
