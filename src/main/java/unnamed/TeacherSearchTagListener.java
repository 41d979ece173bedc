/*
 * Runs a search in the fragment with the text of a clicked tag. The tag position is ignored, and
 * cross clicks and long clicks do nothing.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teacher.search.TeacherSearchFragment;
import com.belnevia.solrifen.plus.widget.tagview.TagView;

public class TeacherSearchTagListener implements TagView.OnTagClickListener {
  public final TeacherSearchFragment fragment;
  
  public TeacherSearchTagListener(final TeacherSearchFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onTagClick(final int i, final String s) {
    this.fragment.search(s);
  }
  
  @Override
  public void onTagCrossClick(final int n) {}
  
  @Override
  public void onTagLongClick(final int n, final String s) {}
}
