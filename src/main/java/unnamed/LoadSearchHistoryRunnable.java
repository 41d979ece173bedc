/*
 * Task that asks the search fragment's presenter to load search history whenever it is run.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.search.TeacherSearchFragmentNew;

/**
 * 加载搜索历史
 */
public class LoadSearchHistoryRunnable implements Runnable {

  public final TeacherSearchFragmentNew fragment;

  public LoadSearchHistoryRunnable(TeacherSearchFragmentNew fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    // Reads the presenter field when run, not when constructed.
    fragment.presenter.getSearchHistory();
  }
}
