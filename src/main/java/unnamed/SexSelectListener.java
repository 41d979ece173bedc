/*
 * Applies a sex picked in the options picker to the classmate fragment: the first-column index
 * selects an entry in sexList, whose name fills the sex label and whose id is stored before
 * owner.search() is called.
 */
package unnamed;

import com.bigkoo.pickerview.OptionsPickerView;
import com.belnevia.solrifen.plus.ui.contact.classmate.ClassmateFragment;

/**
     * 性别选择事件的监听
     *
     */
    public class SexSelectListener implements OptionsPickerView.OnOptionsSelectListener {

        public final ClassmateFragment owner;

        public SexSelectListener(ClassmateFragment classmateFragment) {
            owner = classmateFragment;
        }

        @Override
        public void onOptionsSelect(int options1, int option2, int options3) {
            //返回的分别是三个级别的选中位置
            owner.tvSex.setText(owner.sexList.get(options1).getName());
            owner.sex = owner.sexList.get(options1).getId();
            owner.search();
        }
    }
