/*
 * Receives the yesterday's-hot list for the campus hot page. It passes it to the red-list view to
 * display.
 */
package unnamed;

import com.belnevia.solrifen.user.bean.UserHotListVo;
import com.belnevia.solrifen.user.redlist.RedListContract;

/**
 * 校园热门-昨日热门列表。
 *
 */
public class YesterdayHotListObserver extends ApiErrorSubscriber<UserHotListVo> {
  public final RedListPresenter presenter;

  public YesterdayHotListObserver(RedListPresenter redListPresenter) {
    this.presenter = redListPresenter;
  }

  @Override
  public void onNextDo(UserHotListVo userHotListVo) {
    RedListContract.View view;
    // The result is dropped if the presenter has no view when the response arrives.
    if (presenter.mBaseView != null) {
      view = presenter.mBaseView;
      view.showYesterdayHotlist(userHotListVo);
    }
  }
}
