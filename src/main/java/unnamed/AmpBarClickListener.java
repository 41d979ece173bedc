/*
 * Handles the title bar buttons of AmpNoticeDetailFragment: the left button closes the hosting
 * activity and the right button does nothing.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail.amp.AmpNoticeDetailFragment;
import com.belnevia.solrifen.plus.widget.OnBarClickListener;

public class AmpBarClickListener implements OnBarClickListener {
    public final AmpNoticeDetailFragment amp;

    public AmpBarClickListener(AmpNoticeDetailFragment amp) {
        this.amp = amp;
    }

    @Override
    public void onBarLeftClick() {
        // getActivity() returns null once the fragment is detached, so the fragment must still be
        // attached when the click arrives.
        amp.getActivity().finish();
    }

    @Override
    public void onBarRightClick() {

    }

}
