/*
 * Handles title bar clicks for a fragment: the right button does nothing, and the left one lets
 * the fragment's own back handling try first.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptMoreFragment;
import com.belnevia.solrifen.plus.widget.OnBarClickListener;

public class BarClickListener implements OnBarClickListener {
    public final AcceptMoreFragment fragment;

    public BarClickListener(AcceptMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBarRightClick() {}

    @Override
    public void onBarLeftClick() {
        // The activity is finished only when onBackPressed returns false.
        if (!fragment.onBackPressed()) {
            fragment.getActivity().finish();
        }
    }
}
