/*
 * Handles the title bar for AcceptNonFragment: a left tap first lets the fragment handle back, and
 * a right tap does nothing.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptNonFragment;
import com.belnevia.solrifen.plus.widget.OnBarClickListener;

public class AcceptBarListener implements OnBarClickListener {
    public final AcceptNonFragment fragment;

    public AcceptBarListener(AcceptNonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBarLeftClick() {

        // Finishes the host activity only when the fragment's onBackPressed returns false.
        if (!fragment.onBackPressed()) {
            fragment.getActivity().finish();
        }
    }

    @Override
    public void onBarRightClick() {

    }
}
