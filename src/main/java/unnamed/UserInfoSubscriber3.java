/*
 * Shows fetched user info on the home-page view when one is attached. On failure, runs the
 * inherited error handling and then shows a toast with the API error message.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.homepage.HomePageContract;

public class UserInfoSubscriber3 extends ApiErrorSubscriber<UserComplete> {
	public final HomePagePresenter presenter;

	public UserInfoSubscriber3(HomePagePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onError(Throwable e) {
		super.onError(e);
		ToastUtil.show(getApiErrorMsg(e));
	}

	@Override
	public void onNextDo(UserComplete userComplete) {
		if (presenter.mBaseView != null) {
			presenter.mBaseView.showUserInfo(userComplete);
		}
	}
}
