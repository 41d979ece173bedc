/*
 * Passes a fetched user hot list to the red-list view while the presenter still holds one.
 */
package unnamed;

import com.belnevia.solrifen.user.bean.UserHotListVo;
import com.belnevia.solrifen.user.redlist.RedListContract;

public class HotListSubscriber extends ApiErrorSubscriber<UserHotListVo> {
	public final RedListPresenter presenter;

	public HotListSubscriber(RedListPresenter presenter) {
		this.presenter = presenter;
	}

	/**
	 * Errors fall to the inherited handling, since only the success path is overridden.
	 */
	@Override
	public void onNextDo(UserHotListVo userHotListVo) {
		if (RedListPresenter.getBaseView(presenter) != null) {
			presenter.mBaseView.showHotlist(userHotListVo);
		}
	}
}
