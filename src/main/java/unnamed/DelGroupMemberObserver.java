/*
 * Callback for deleting a group member: on success it tells the presenter's view which user was
 * removed, by the contact's user wid, and skips this when the view is null; errors are ignored.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpMemberContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

/**
 * 删除群组成员观察者
 */
public class DelGroupMemberObserver extends ApiClient2.Callback2<Object> {

    public final GroupMemberPresenter presenter;
    public final Contact contact;

    public DelGroupMemberObserver(GroupMemberPresenter presenter, Contact contact) {
        this.presenter = presenter;
        this.contact = contact;
    }

    @Override
    public void onSuccess(Object data) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onDelGroupMemberSuccess(contact.getUserWid());
        }
    }

    @Override
    public void onError(Throwable e) {
    }

}
