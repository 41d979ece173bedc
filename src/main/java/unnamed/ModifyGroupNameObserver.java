/*
 * Callback for a group rename request: on success it tells the GroupPresenter's view the group id
 * and new name it was built with, on error it tells the view the rename failed, and it does
 * nothing when the view is null.
 */
package unnamed;

public class ModifyGroupNameObserver extends ApiClient2.Callback2<Object> {

    public final GroupPresenter presenter;
    public final int groupId;
    public final String name;

    public ModifyGroupNameObserver(GroupPresenter presenter, int groupId, String name) {
        this.presenter = presenter;
        this.groupId = groupId;
        this.name = name;
    }

    @Override
    public void onSuccess(Object result) {
        if (presenter.mBaseView != null)
            presenter.mBaseView.modifyGroupNameSuccess(groupId, name);
    }

    @Override
    public void onError(Throwable error) {
        if (presenter.mBaseView != null)
            presenter.mBaseView.modifyGroupNameError();
    }
}
