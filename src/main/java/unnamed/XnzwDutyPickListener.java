/*
 * Handles a duty choice in the picker. It shows the chosen entry's name, stores its id on the
 * fragment and reruns the save-button check.
 */
package unnamed;

import com.bigkoo.pickerview.OptionsPickerView;
import com.belnevia.solrifen.plus.ui.job.xnzw.XnzwFragment;

public class XnzwDutyPickListener implements OptionsPickerView.OnOptionsSelectListener {
    public final XnzwFragment xnzwFragment;

    public XnzwDutyPickListener(XnzwFragment xnzwFragment) {
        this.xnzwFragment = xnzwFragment;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3) {
        //返回的分别是三个级别的选中位置
        xnzwFragment.tvDutyName.setText(xnzwFragment.dutyPickList.get(options1).getName());
        xnzwFragment.dutyId = xnzwFragment.dutyPickList.get(options1).getId();
        xnzwFragment.checkSaveEnable();
    }
}
