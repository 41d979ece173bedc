/*
 * API subscriber that opens one of two screens, depending on whether the response converts into a
 * FissionUser.
 */
package unnamed;

import android.content.Context;

import com.belnevia.solrifen.plus.model.FissionUser;

public class FissionUserSubscriber2 extends ApiErrorSubscriber<Object> {
	public final ApiClient2 apiClient;
	public final Context context;
	public final String userId;
	public final String userName;

	public FissionUserSubscriber2(ApiClient2 apiClient, Context context, String userId, String userName) {
		this.apiClient = apiClient;
		this.context = context;
		this.userId = userId;
		this.userName = userName;
	}

	@Override
	public void onError(Throwable e) {
		// The base error handling runs first, and then a fixed error toast is shown.
		super.onError(e);
		ToastUtil.show("系统异常，请稍后再试");
	}

	@Override
	public void onNextDo(Object o) {
		FissionUser fissionUser = ApiClient2.convertObject(o, FissionUser.class);
		// A null conversion result opens the introduction screen for the given user id and name;
		// any non-null user opens the home screen.
		if (fissionUser == null) {
			MampUrlRouter.openExpandIntroduce(context, userId, userName);
		} else {
			MampUrlRouter.openExpandHomeActivity(context);
		}
	}
}
