/*
 * Bar listener for the member fragment: the left bar button finishes the whole hosting activity,
 * and the right bar button does nothing.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail.amp.AmpMemberFragment;
import com.belnevia.solrifen.plus.widget.OnBarClickListener;

public class AmpMemberBarClickListener implements OnBarClickListener {

    public final AmpMemberFragment fragment;

    public AmpMemberBarClickListener(AmpMemberFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onBarLeftClick() {
        // Requires the fragment to be attached, since getActivity() returns null otherwise.
        fragment.getActivity().finish();

    }

    @Override
    public void onBarRightClick() {

    }
}
