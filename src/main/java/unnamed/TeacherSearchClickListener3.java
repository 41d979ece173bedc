/*
 * Back action for the teacher search page: hides the keyboard and search view, then finishes the
 * hosting activity.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.search.TeacherSearchFragmentNew;

public class TeacherSearchClickListener3 implements View.OnClickListener {

    public final TeacherSearchFragmentNew fragment;

    public TeacherSearchClickListener3(TeacherSearchFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.hideKeyboard();
        fragment.hideSearchView();
        fragment.getActivity().finish();
    }
}
