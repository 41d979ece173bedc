/*
 * Runs searches from the teacher search box. On the enter key it searches the typed text, or the
 * hint if nothing was typed. Gaining focus shows the search view, and losing focus triggers
 * nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.plus.ui.teacher.search.TeacherSearchFragment;
import com.belnevia.solrifen.widget.IconCenterEditText;

public class SearchEditTextListener2 implements IconCenterEditText.OnEditTextListener {
    public final TeacherSearchFragment fragment;

    public SearchEditTextListener2(TeacherSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEnterKeyAction(View view) {
        final String searchKey = fragment.etSearch.getText().toString();
        // TextUtils.isEmpty is true for null and "", so a blank box goes to the hint branch.
        if (!TextUtils.isEmpty(searchKey)) {
            fragment.search(searchKey);
        }else{
            // Fall back to the hint text when nothing was typed
            final String hint = fragment.etSearch.getHint().toString();
            // If both text and hint are empty, the enter key does nothing.
            if (!TextUtils.isEmpty(hint)) {
                fragment.search(hint);
            }
        }
    }

    @Override
    public void onLostFocusAction(View view) {

    }

    @Override
    public void onHasFocusAction(View view) {
        fragment.showSearchView();
    }
}
