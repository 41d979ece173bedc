/*
 * Forwards the outcome of a group-building request to the presenter's view, calling
 * buildGroupSuccess with the result or buildGroupError on failure.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpMemberContract;

public class GroupMemberCallback extends ApiClient2.Callback2<Object> {
    public final GroupMemberPresenter presenter;

    public GroupMemberCallback(GroupMemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable throwable) {
        // If the presenter holds no view, the outcome is dropped.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.buildGroupError();
        }
    }

    @Override
    public void onSuccess(Object result) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.buildGroupSuccess(result);
        }
    }
}
