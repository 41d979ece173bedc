/*
 * Turns an auth-notice query result into an AuthEvent on the default EventBus: 1 when the first
 * returned user needs an auth operation and has a positive notify id, otherwise 0.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.AuthEvent;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.AuthUser;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryAuthNoticeData;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 查询授权通知, 根据是否需要处理授权发送 {@link AuthEvent}
 */
public final class AuthNoticeObserver extends ApiClient2.Callback2<QueryAuthNoticeData> {

	@Override
	public void onSuccess(QueryAuthNoticeData data) {
		// Stays -1 for null data, an empty list or no pending auth, which posts 0; errors post
		// nothing at all.
		long notifyId = -1;
		if (data != null) {
			List<AuthUser> datas = data.getDatas();
			if (datas != null && !datas.isEmpty()) {
				AuthUser user = datas.get(0);
				if (user.needOperateAuth()) {
					notifyId = user.getNotifyId();
				}
			}
		}

		EventBus.getDefault().post(new AuthEvent(notifyId > 0 ? 1 : 0));
	}

	@Override
	public void onError(Throwable e) {
	}

}
