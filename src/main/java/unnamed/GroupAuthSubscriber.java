/*
 * Handles the result of an authorization request for one group member: on success it passes the
 * list position and the new authStatus to the presenter's view, if mBaseView is set.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpMemberContract;

public class GroupAuthSubscriber extends ApiClient2.Callback2<Object> {
    public final GroupMemberPresenter presenter;
    public final int position;
    public final int authStatus;
    
    public GroupAuthSubscriber(final GroupMemberPresenter presenter, final int position, final int authStatus) {
        this.presenter = presenter;
        this.position = position;
        this.authStatus = authStatus;
    }
    @Override
    public void onSuccess(final Object o){
		if (this.presenter.mBaseView != null) {
		    this.presenter.mBaseView.onProcessAuthSuccess(position, authStatus);
		}
    }
    /**
     * Failures are ignored, so the view receives no callback.
     */
    @Override
    public void onError(final Throwable t) {
    }
}
