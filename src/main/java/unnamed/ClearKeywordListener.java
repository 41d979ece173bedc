/*
 * Resets the search keyword held by an ApmSawFragment to an empty string when the clear button of
 * an IconCenterEditText is tapped.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done.ApmSawFragment;
import com.belnevia.solrifen.widget.IconCenterEditText;

public class ClearKeywordListener implements IconCenterEditText.OnClearTextListener {
    public final ApmSawFragment fragment;

    public ClearKeywordListener(ApmSawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClearText() {
        fragment._keyWord = "";
    }
}
