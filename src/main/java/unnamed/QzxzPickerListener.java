/*
 * Applies the option picked in the first picker column: its name is shown in the fragment's text
 * view and its id is stored. The second and third columns are ignored.
 */
package unnamed;

import com.bigkoo.pickerview.OptionsPickerView;
import com.belnevia.solrifen.plus.ui.job.qzyx.QzyxFragment;

public class QzxzPickerListener implements OptionsPickerView.OnOptionsSelectListener {
    public final QzyxFragment fragment;

    public QzxzPickerListener(QzyxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        fragment.tvQzxz.setText(fragment.qzxzPickList.get(options1).getName());
        fragment.qzxzId = fragment.qzxzPickList.get(options1).getId();
    }
}
