/*
 * Presenter for the expand sticker list that sends delete and fission-list requests through
 * makeRequest, giving each API call a subscriber that keeps a reference to this presenter.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.expand.expandsticker.list.ExpandSickerContract;

import java.util.Map;

public class ExpandStickerPresenter extends BasePresenter2<ExpandSickerContract.View> implements ExpandSickerContract.Presenter {

	public ExpandStickerPresenter(ExpandSickerContract.View baseView) {
		mBaseView = baseView;
	}

	@Override
	public void delExpandTie(final int deletePosition, Map<String, String> condition) {
		// deletePosition goes to the subscriber so it is still known when the delete response
		// arrives.
		makeRequest(mBaseExpandApi.delExpandTie(condition), new DelTieSubscriber(this, deletePosition));
	}

	@Override
	public void getFissionListNote(long noteUserId) {
		makeRequest(mBaseExpandApi.getFissionListNote(10, noteUserId), new FissionListCallback(this));
	}
}
