/*
 * On click, opens the contact screen from the notification screen by starting a ContainerActivity
 * that hosts TeacherContactFragment. The fragment's context is used both to build the intent and
 * to launch it.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.TeacherContactFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.NotificationFragment;

public class NotificationContactClickListener implements View.OnClickListener{
    public final NotificationFragment fragment;

    public NotificationContactClickListener(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getContext().startActivity(ContainerActivity.getIntent(fragment.getContext(), TeacherContactFragment.class));
    }
}
