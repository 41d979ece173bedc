package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpBuildFragment;

/**
 * "Give up" building the group: the picked members are dropped and the screen closes.
 */
public class DiscardClickListener implements View.OnClickListener {
    public final GpBuildFragment fragment;

    public DiscardClickListener(GpBuildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ContactManager.getInstance().clear();
        fragment.getActivity().finish();
    }
}
