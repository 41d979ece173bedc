/*
 * Refresh listener for the maker's own list that ignores pull-to-refresh and asks for the next
 * page on load-more.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.makermylist.my.MakerMyListFragment;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;

public class MyListRefreshListener implements TwinklingRefreshWrapper.OnRefreshListener {

  public final MakerMyListFragment fragment;

  public MyListRefreshListener(MakerMyListFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh() {
  }

  @Override public void onLoadMore() {
    fragment.isFresh = false;
    // The current list size is the offset, so with 20 items loaded the request starts at 20.
    fragment.presenter.getMakerMyList(fragment.list.size());
  }
}
