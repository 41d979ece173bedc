/*
 * Subscriber for an invite request that shows the invitation for the stored userId on success and
 * reports API errors through the presenter's view.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.expand.invitefriends.InviteFriendsContract;

public class InviteFriendsSubscriber2 extends ApiErrorSubscriber<Object> {

	private final InviteFriendsPresenter presenter;
	private final String userId;

	public InviteFriendsSubscriber2(InviteFriendsPresenter presenter, String userId) {
		this.presenter = presenter;
		this.userId = userId;
	}

	@Override
	public void onError(Throwable e) {
		super.onError(e);
		alertApiErrorMsg(presenter.mBaseView, e);
	}

	@Override
	public void onNextDo(Object data) {
		// Success is dropped when the presenter has no view.
		if (presenter.mBaseView != null) {
			presenter.mBaseView.showInvitation(userId);
		}
	}
}
