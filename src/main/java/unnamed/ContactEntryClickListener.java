/*
 * Handles the title-bar right action on the conversation list fragment. It records a click
 * analytics event and then, depending on a login check, opens the contact screen inside a
 * container activity.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;

import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickMsgEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.contact.contact.ContactFragment;
import com.belnevia.solrifen.plus.ui.rongcloud.rongconlist.RongConListFragment;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.plus.widget.TitleBar;

public class ContactEntryClickListener implements TitleBar.RightActionClickListener {
    public final RongConListFragment fragment;

    public ContactEntryClickListener(RongConListFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        // The event is tracked before the login check, so it is recorded even when no screen
        // opens.
        ShenCeHelper.track(ShenCeEvent.CLICK_MSG.getActionName(), (new ClickMsgEventProperty("通讯录")).toJsonObject());
        // The contact fragment is launched only when requireAuthOnTop returns false; a true result
        // stops the navigation.
        if (!LoginV6Helper.requireAuthOnTop()) {
            Fragment hostFragment = this.fragment;
            this.fragment.startActivity(ContainerActivity.getIntent(hostFragment.getContext(), ContactFragment.class));
        }

    }
}
