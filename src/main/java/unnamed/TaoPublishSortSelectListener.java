/*
 * Applies the option chosen in the picker to the publish fragment. The picked entry becomes the
 * fragment's chosen item, and the sort label shows its name in the course_try color. Only the
 * first wheel's index is used.
 */
package unnamed;

import com.bigkoo.pickerview.OptionsPickerView;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.todaytao.taopublish.TaoPublishFragment;
import com.belnevia.solrifen.user.bean.CirclePickBean;

public class TaoPublishSortSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    public final TaoPublishFragment fragment;

    public TaoPublishSortSelectListener(TaoPublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        // An index past the end of the list is ignored and the earlier choice is kept. A null
        // entry is still stored as the choice but leaves the label unchanged.
        if (options1 < fragment.pickData.size()) {
            fragment.choosePickBean = fragment.pickData.get(options1);
            if (fragment.choosePickBean != null) {
                fragment.sortName.setText(fragment.choosePickBean.getName());
                fragment.sortName.setTextColor(UIUtils.getColor(R.color.course_try));
            }
        }
    }
}
