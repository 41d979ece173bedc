/*
 * Search box listener for ApmSawFragment. Pressing enter trims the fragment's search text and runs
 * the fragment's search with it, and focus changes do nothing.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done.ApmSawFragment;
import com.belnevia.solrifen.widget.IconCenterEditText;

public class SearchEditTextListener implements IconCenterEditText.OnEditTextListener {
    public final ApmSawFragment fragment;

    public SearchEditTextListener(ApmSawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEnterKeyAction(View etSearch) {
        // The text comes from the fragment's own etSearch field, not from the view passed in.
        String keyword = fragment.etSearch.getText().toString().trim();
        fragment.search(keyword);
    }

    @Override
    public void onHasFocusAction(View etSearch) {

    }

    @Override
    public void onLostFocusAction(View etSearch) {

    }
}
