/*
 * Title bar right-action handler on the notice fragment that starts ContainerActivity hosting
 * ContactFragment. It uses the intent ContainerActivity.getIntent builds from the fragment's
 * context.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.contact.contact.ContactFragment;
import com.belnevia.solrifen.plus.ui.notice.NoticeFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

public class OpenContactClickListener implements TitleBar.RightActionClickListener {
    public final NoticeFragment fragment;

    public OpenContactClickListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(ContainerActivity.getIntent(fragment.getContext(), ContactFragment.class));
    }

}
