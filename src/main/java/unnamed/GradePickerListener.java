/*
 * Applies the grade chosen in the picker to the classmate screen: it shows the grade's name,
 * stores its id in grade and reruns the search.
 */
package unnamed;

import com.bigkoo.pickerview.OptionsPickerView;
import com.belnevia.solrifen.plus.ui.contact.classmate.ClassmateFragment;

public class GradePickerListener implements OptionsPickerView.OnOptionsSelectListener {

    public final ClassmateFragment classmateFragment;

    public GradePickerListener(ClassmateFragment classmateFragment) {
        this.classmateFragment = classmateFragment;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        // options1 indexes gradeList, so the picker must be built from that same list. The other
        // two columns are ignored.
        classmateFragment.tvGrade.setText(classmateFragment.gradeList.get(options1).getName());
        classmateFragment.grade = classmateFragment.gradeList.get(options1).getId();
        classmateFragment.search();
    }
}
