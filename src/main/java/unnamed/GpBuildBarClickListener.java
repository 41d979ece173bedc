/*
 * Handles GpBuildFragment's title bar. A left click finishes the host activity unless the
 * fragment's onBackPressed returns true, and the right button does nothing.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpBuildFragment;
import com.belnevia.solrifen.plus.widget.OnBarClickListener;

public class GpBuildBarClickListener implements OnBarClickListener {
    public final GpBuildFragment fragment;

    public GpBuildBarClickListener(final GpBuildFragment target) {
        this.fragment = target;
    }

    @Override
    public void onBarLeftClick() {
        if (!fragment.onBackPressed()) {
            fragment.getActivity().finish();
        }
    }

    @Override
    public void onBarRightClick() {
    }
}
