package unnamed;

import com.belnevia.solrifen.plus.widget.OnBarClickListener;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptMainFragment;

/**
 * Title bar of the receiver picker: back asks before dropping unsaved picks (onBackPressed) and
 * otherwise closes the screen. The bar's right side has no action here.
 */
public class TitleBarClickListener implements OnBarClickListener {
    public final AcceptMainFragment fragment;

    public TitleBarClickListener(AcceptMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBarLeftClick() {
        if (!fragment.onBackPressed() && fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    @Override
    public void onBarRightClick() {
    }
}
