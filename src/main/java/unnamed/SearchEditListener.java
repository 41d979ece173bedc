/*
 * On the enter key, runs the job fragment's search with the search box text; focus changes are
 * ignored.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done.ApmMyJobFragment;
import com.belnevia.solrifen.widget.IconCenterEditText;

public class SearchEditListener implements IconCenterEditText.OnEditTextListener {
    public final ApmMyJobFragment fragment;

    public SearchEditListener(ApmMyJobFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEnterKeyAction(View view) {
        // Because of the trim, text made only of spaces searches with an empty keyword.
        String keyword = fragment.etSearch.getText().toString().trim();
        fragment.search(keyword);
    }

    @Override
    public void onHasFocusAction(View view) {

    }

    @Override
    public void onLostFocusAction(View view) {

    }

}
