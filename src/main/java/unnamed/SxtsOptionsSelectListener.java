package unnamed;

import com.belnevia.solrifen.plus.ui.job.qzyx.QzyxFragment;
import com.bigkoo.pickerview.OptionsPickerView;

/**
 * The picked internship days per week is shown and its id kept for saving.
 */
public class SxtsOptionsSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    public final QzyxFragment fragment;

    public SxtsOptionsSelectListener(QzyxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        fragment.tvSxts.setText(fragment.sxtsPickList.get(options1).getName());
        fragment.sxtsId = fragment.sxtsPickList.get(options1).getId();
    }
}
