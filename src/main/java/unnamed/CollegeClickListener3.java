package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptSelFragment;

/**
 * Forwards a college click to the fragment's department listener with the fragment's current
 * college id and name, and does nothing when no listener is set.
 */
public class CollegeClickListener3 implements View.OnClickListener {
private final AcceptSelFragment fragment;

public CollegeClickListener3(AcceptSelFragment fragment) {this.fragment = fragment;}


@Override
public void onClick(View v) {
	if (fragment.departClickListener != null) {
		fragment.departClickListener.onCollegeClick(fragment.collegeId, fragment.collegeName);
	}
}
}
