/*
 * When the search box's clear action fires, asks the teacher search fragment to hide its search
 * view.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.search.TeacherSearchFragmentNew;
import com.belnevia.solrifen.widget.IconCenterEditText;

public class TeacherSearchClearListener implements IconCenterEditText.OnClearTextListener {

    public final TeacherSearchFragmentNew fragment;

    public TeacherSearchClearListener(TeacherSearchFragmentNew fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClearText() {
        fragment.hideSearchView();
    }
}
