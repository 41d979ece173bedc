package unnamed;

import com.belnevia.solrifen.widget.IconCenterEditText;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done.ApmMyJobFragment;

/**
 * Clearing the search box of "my tasks" forgets the keyword; the next load lists them all.
 */
public class ClearTextListener implements IconCenterEditText.OnClearTextListener {
    public final ApmMyJobFragment fragment;

    public ClearTextListener(ApmMyJobFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClearText() {
        fragment._keyWord = "";
    }
}
