package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptSelFragment;

/**
 * "Whole school" row of the receiver picker: shows the colleges of the school.
 */
public class AcceptSchoolClickListener implements View.OnClickListener {
    public final AcceptSelFragment fragment;

    public AcceptSchoolClickListener(AcceptSelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.departClickListener != null) {
            fragment.departClickListener.onCollegeClick(fragment.collegeId, fragment.collegeName);
        }
    }
}
