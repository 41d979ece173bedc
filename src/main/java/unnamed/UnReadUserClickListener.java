/*
 * Handles a tap on one user in an unread list by passing that user's wid to the presenter of the
 * fragment that the item click listener holds; the user is fixed when this listener is built.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.TeacherNotice;

public class UnReadUserClickListener implements View.OnClickListener {
    public final NotiUnReadItemClickListener itemListener;
    public final TeacherNotice.InformationEntity.UserEntity user;

    public UnReadUserClickListener(NotiUnReadItemClickListener itemListener, TeacherNotice.InformationEntity.UserEntity user) {
        this.itemListener = itemListener;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        itemListener.fragment.presenter.onUserClick(user.getUserWid());
    }
}
