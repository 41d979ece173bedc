/*
 * Applies a two-level academy/major picker selection to the classmate fragment. It stores the
 * chosen ids on the fragment, writes a summary label and then starts a search. majorsByAcademy
 * holds one list of majors per academy, in the same order as academies, so options1 picks both the
 * academy and its list of majors.
 */
package unnamed;

import com.bigkoo.pickerview.OptionsPickerView;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.PickItem;
import com.belnevia.solrifen.plus.ui.contact.classmate.ClassmateFragment;

import java.util.ArrayList;
import java.util.Locale;

public class ClassmateOptionsListener implements OptionsPickerView.OnOptionsSelectListener {

    public final ClassmateFragment fragment;
    public final ArrayList academies;
    public final ArrayList majorsByAcademy;

    public ClassmateOptionsListener(ClassmateFragment fragment,
                             ArrayList academies,
                             ArrayList majorsByAcademy) {
        this.fragment = fragment;
        this.academies = academies;
        this.majorsByAcademy = majorsByAcademy;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        fragment.academy = ((PickItem) academies.get(options1)).getId();
        fragment.major = ((PickItem) ((ArrayList) majorsByAcademy.get(options1)).get(option2)).getId();
        String tx = ((PickItem) academies.get(options1)).getName();
        String tx2 = ((PickItem) ((ArrayList) majorsByAcademy.get(options1)).get(option2)).getName();

        // Both "all" entries give the no-limit string, and an "all majors" entry shows only the
        // academy name; otherwise, for example, academy "A" and major "B" become "A-B".
        if ("全部学院".equalsIgnoreCase(tx) && "全部专业".equalsIgnoreCase(tx2)) {
            fragment.tvAcademyMajor.setText(R.string.academy_no_limit);
        } else if ("全部专业".equalsIgnoreCase(tx2)) {
            fragment.tvAcademyMajor.setText(tx);
        } else {
            fragment.tvAcademyMajor.setText(String.format(Locale.CHINA, "%s-%s", tx, tx2));
        }

        // Both fields are assigned before search is called, so the new values are in place when it
        // runs.
        fragment.search();
    }

}
