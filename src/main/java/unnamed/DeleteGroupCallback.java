/*
 * Reports the outcome of deleting a group to the presenter's view, passing the deleted group's id
 * on success and nothing on error.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.AmpGroupContract;

public class DeleteGroupCallback extends ApiClient2.Callback2<Object> {
    public final GroupPresenter groupPresenter;
    public final int groupId;

    public DeleteGroupCallback(GroupPresenter groupPresenter, int groupId) {
        this.groupPresenter = groupPresenter;
        this.groupId = groupId;
    }

    @Override
    public void onError(Throwable t) {
        // The view may already be gone when the response arrives, so both callbacks skip it when
        // it is null.
        if (groupPresenter.mBaseView != null) {
            groupPresenter.mBaseView.deleteGroupError();
        }
    }

    @Override
    public void onSuccess(Object result) {
        if (groupPresenter.mBaseView != null) {
            groupPresenter.mBaseView.deleteGroupSuccess(groupId);
        }
    }
}
