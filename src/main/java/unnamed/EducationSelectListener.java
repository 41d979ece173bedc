package unnamed;

import com.belnevia.solrifen.plus.ui.job.jyjl.JyjlFragment;
import com.bigkoo.pickerview.OptionsPickerView;

/**
 * The picked education level is shown and its id kept for saving.
 */
public class EducationSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    public final JyjlFragment fragment;

    public EducationSelectListener(JyjlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        fragment.tvEducation.setText(fragment.educationPickList.get(options1).getName());
        fragment.educationId = fragment.educationPickList.get(options1).getId();
        fragment.checkSaveEnable();
    }
}
