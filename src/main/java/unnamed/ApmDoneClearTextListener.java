/*
 * Resets the done-list fragment's _keyWord to an empty string whenever the IconCenterEditText
 * reports that its text has been cleared.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done.ApmDoneFragment;
import com.belnevia.solrifen.widget.IconCenterEditText;

public class ApmDoneClearTextListener implements IconCenterEditText.OnClearTextListener{

    public final ApmDoneFragment fragment;

    public ApmDoneClearTextListener(ApmDoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClearText() {
        fragment._keyWord = "";
    }
}
