package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.mine.settings.AmpRongConListFragment;

/**
 * Back arrow of the push-message list: closes the screen.
 */
public class AmpRongConListBackClickListener implements View.OnClickListener {
    public final AmpRongConListFragment fragment;

    public AmpRongConListBackClickListener(AmpRongConListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
    }
}
