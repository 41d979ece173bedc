package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.mine.personaldata.MineDeptFragment;
import com.belnevia.solrifen.widget.IconCenterEditText;

/**
 * Clearing the search box lists the whole department again.
 */
public class ClearTextListener2 implements IconCenterEditText.OnClearTextListener {
    public final MineDeptFragment fragment;

    public ClearTextListener2(MineDeptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClearText() {
        fragment.search("");
    }
}
