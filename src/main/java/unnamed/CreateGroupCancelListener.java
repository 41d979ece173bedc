package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.NotificationFragment;

/**
 * "Do not create" in the dialog offered after a notice was sent: the receivers kept for a new
 * group are dropped.
 */
public class CreateGroupCancelListener implements View.OnClickListener {
    public final NotificationFragment fragment;

    public CreateGroupCancelListener(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ContactManager2.getInstance().clear();
    }
}
