/*
 * Relays the result of a member-list request to SelLevMemberPresenter's view. On success the
 * AmpContactData is passed on; on failure getMembersError is called without the throwable.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelLevMemberContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.AmpContactData;

public class MemberListObserver extends ApiClient2.Callback2<AmpContactData> {
    public final SelLevMemberPresenter selLevMemberPresenter;

    public MemberListObserver(SelLevMemberPresenter selLevMemberPresenter) {
        this.selLevMemberPresenter = selLevMemberPresenter;
    }

    @Override
    public void onSuccess(AmpContactData ampContactData) {
        // The view is checked on each callback; when it is null the result is dropped.
        if (selLevMemberPresenter.mBaseView != null) {
            selLevMemberPresenter.mBaseView.getMembersSuccess(ampContactData);
        }
    }

    @Override
    public void onError(Throwable err) {
        if (selLevMemberPresenter.mBaseView != null) {
            selLevMemberPresenter.mBaseView.getMembersError();
        }
    }
}
