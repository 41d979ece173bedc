/*
 * Title-bar handler for an AmpAuthFragment: the left bar button finishes the fragment's activity,
 * and the right bar button does nothing.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.auth.AmpAuthFragment;
import com.belnevia.solrifen.plus.widget.OnBarClickListener;

public class AuthBarClickListener implements OnBarClickListener {

    public final AmpAuthFragment fragment;

    public AuthBarClickListener(AmpAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBarLeftClick() {
        fragment.getActivity().finish();
    }

    @Override
    public void onBarRightClick() {
    }
}
