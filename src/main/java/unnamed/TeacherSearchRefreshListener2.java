/*
 * Refresh listener for the teacher search fragment that runs the base class's refresh handling
 * first and then reloads the fragment's data through initData.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.teahceramp.search.TeacherSearchFragmentNew;

public class TeacherSearchRefreshListener2 extends NetworkRefreshListener {

  public final TeacherSearchFragmentNew fragment;

  public TeacherSearchRefreshListener2(TeacherSearchFragmentNew fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    super.onRefresh(refreshLayout);
    fragment.initData();
  }
}
