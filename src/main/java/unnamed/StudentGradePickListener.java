package unnamed;

import com.bigkoo.pickerview.OptionsPickerView;
import com.belnevia.solrifen.plus.ui.apply.StudentApplyOpenFragment;

public class StudentGradePickListener implements OptionsPickerView.OnOptionsSelectListener {

    public final StudentApplyOpenFragment fragment;

    public StudentGradePickListener(StudentApplyOpenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        // Only the first column is used: the picked year becomes the grade the form sends.
        fragment.grade_tv.setText(fragment.pickData.get(options1).getName());
    }
}
