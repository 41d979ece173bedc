package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelLevMemberFragment;

/**
 * The college step of the path above a department's members: goes back to that college.
 */
public class CollegeClickListener2 implements View.OnClickListener {
    public final SelLevMemberFragment fragment;

    public CollegeClickListener2(SelLevMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.departClickListener != null) {
            fragment.departClickListener.onCollegeClick(fragment.collegeID, fragment.collegeName);
        }
    }
}
