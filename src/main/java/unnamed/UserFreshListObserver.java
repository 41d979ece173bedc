/*
 * Receives a user's list of their own posts. It passes the list to the home page view for display.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.homepage.HomePageContract;

import java.util.List;

/**
 * 查看个人动态列表的回调。
 *
 */
public class UserFreshListObserver
        extends ApiErrorSubscriber<List<FreshItem>> {
  public final HomePagePresenter presenter;

  public UserFreshListObserver(HomePagePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNextDo(List<FreshItem> list) {
    HomePageContract.View view;
    // Skipped when the presenter holds no view, so a late response cannot reach a missing screen.
    if (presenter.mBaseView != null) {
      view = presenter.mBaseView;
      view.showUserFreshList(list);
    }
  }
}
