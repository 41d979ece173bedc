/*
 * Tag listener for the teacher search screen: tapping a tag runs a search for that tag's text,
 * while long clicks and cross clicks do nothing.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.search.TeacherSearchFragmentNew;
import com.belnevia.solrifen.plus.widget.tagview.TagView;

public class TeacherSearchTagClickListener implements TagView.OnTagClickListener {

    public final TeacherSearchFragmentNew fragment;

    public TeacherSearchTagClickListener(TeacherSearchFragmentNew tsfn) {
        this.fragment = tsfn;
    }

    @Override
    public void onTagClick(int position, String text) {
        // The position is not used; only the tag text becomes the query.
        fragment.search(text);
    }

    @Override
    public void onTagLongClick(int position, String text) {

    }

    @Override
    public void onTagCrossClick(int position) {

    }
}
