/*
 * Enter-key listener for MineDeptFragment's search box; focus changes are ignored.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.mine.personaldata.MineDeptFragment;
import com.belnevia.solrifen.widget.IconCenterEditText;

public class SearchEnterListener3 implements IconCenterEditText.OnEditTextListener {
    public final MineDeptFragment fragment;

    public SearchEnterListener3(final MineDeptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEnterKeyAction(final View view) {
        final String trim;
        // Trimming means input like "  sales " searches for "sales", and all-blank input searches
        // for an empty string.
        this.fragment.search(trim = this.fragment.search.getText().toString().trim());
    }

    @Override
    public void onHasFocusAction(final View view) {
    }

    @Override
    public void onLostFocusAction(final View view) {
    }
}
