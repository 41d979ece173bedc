/*
 * Delivers app groups by category from an API call to the favourite-app view. When the call fails,
 * it shows the presenter's cached grouping instead.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppGroupByCategory;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceContract;

import java.util.List;

public class AppGroupSubscriber4 extends ApiErrorSubscriber<List<AppGroupByCategory>> {

	public final FavouriteAppServicePresenter presenter;

	public AppGroupSubscriber4(FavouriteAppServicePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onError(Throwable e) {
		super.onError(e);

		// Both the error path and the success path skip the view while it is null.
		if (presenter.mBaseView != null) {
			presenter.mBaseView.showAppGroupByCategoryList(presenter.getCachedGroupByCategory());
		}
	}

	@Override
	public void onNextDo(List<AppGroupByCategory> appGroupByCategoryList) {
		if (presenter.mBaseView != null) {
			presenter.mBaseView.showAppGroupByCategoryList(appGroupByCategoryList);
		}
	}
}
