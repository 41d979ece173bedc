/*
 * Delivers the result of a notice search to the presenter's view. It picks the sent or received
 * handler by type and passes back the keyword that was searched.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.TeacherNotice;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchContract;

public class NoticeSearchCallback3 extends ApiClient2.Callback2<TeacherNotice> {

	public final NoticeSearchPresenter presenter;
	public final int                   type;
	public final String                keyword;

	public NoticeSearchCallback3(NoticeSearchPresenter presenter, int type, String keyword) {
		this.presenter = presenter;

		this.type = type;
		this.keyword = keyword;
	}

	@Override public void onSuccess(TeacherNotice data) {

		// With no view attached, the result is dropped.
		if (presenter.mBaseView != null) {
			// Type 0 selects the sent-notice handlers; any other value is treated as received.
			if (type == 0) {
				presenter.mBaseView.onSearchSendNotiSuccess(data, keyword);
			} else {
				presenter.mBaseView.onSearchReceiveNotiSuccess(data, keyword);

			}
		}

	}

	@Override public void onError(Throwable e) {

		// The error path keeps the same type split but passes only the keyword, not the exception.
		if (presenter.mBaseView != null) {
			if (type == 0) {
				presenter.mBaseView.onSearchSendNotiError(keyword);
			} else {
				presenter.mBaseView.onSearchReceiveNotiError(keyword);
			}
		}

	}
}
