/*
 * Requests the unread users for a respondent. The constructor binds the view and fetches the API.
 * loadUnReadUsers stops when the API check returns true; otherwise it sends the respondent id
 * through the teacher API client. A callback that keeps the id handles the reply. Two static
 * accessors expose the view to the callback classes.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail.NotiUnReadUserContract;

import java.util.HashMap;
import java.util.Map;

public class NotiUnReadUserPresenter extends BasePresenter2<NotiUnReadUserContract.View>
		implements NotiUnReadUserContract.Presenter {

	public Amp3Api api;

	public NotiUnReadUserPresenter(@NonNull NotiUnReadUserContract.View mBaseView) {
		this.mBaseView = mBaseView;

		api = TeacherVersionUtils.getAmp3Api();
	}

	// 供回调类读取视图
	public static IBaseView baseViewForCheck(NotiUnReadUserPresenter presenter) {
		return presenter.mBaseView;
	}

	public static IBaseView baseViewForResult(NotiUnReadUserPresenter presenter) {
		return presenter.mBaseView;
	}

	public void loadUnReadUsers(int respondentId) {
		if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) {
			return;
		}

		Map<String, String> params = new HashMap<>();
		params.put("respondentId", String.valueOf(respondentId));
		// The request carries one respondentId parameter; the result is handled in
		// NotiUnReadUserCallback, not in this class.
		TeacherApiClient.getInstance().applyAuth(params, new NotiUnReadUserCallback(this, respondentId));
	}
}
