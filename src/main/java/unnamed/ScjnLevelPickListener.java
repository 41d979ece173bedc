/*
 * Handles a level choice in the picker. It copies the chosen entry into the fragment's fields and
 * reruns the save-button check.
 */
package unnamed;

import com.bigkoo.pickerview.OptionsPickerView;
import com.belnevia.solrifen.plus.ui.job.scjn.ScjnFragment;

public class ScjnLevelPickListener implements OptionsPickerView.OnOptionsSelectListener {

    public final ScjnFragment scjnFragment;

    public ScjnLevelPickListener(ScjnFragment scjnFragment) {
        this.scjnFragment = scjnFragment;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        //返回的分别是三个级别的选中位置
        scjnFragment.tvLevel.setText(scjnFragment.levelPickList.get(options1).getName());
        scjnFragment.levelId = scjnFragment.levelPickList.get(options1).getId();
        scjnFragment.checkSaveEnable();
    }
}
