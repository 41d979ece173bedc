/*
 * Runs the fragment's search when Enter is pressed in its search box, using the trimmed text or,
 * when that is empty, the box's hint; focus changes do nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.search.TeacherSearchFragmentNew;
import com.belnevia.solrifen.widget.IconCenterEditText;

public class SearchEnterListener4 implements IconCenterEditText.OnEditTextListener {
    public final TeacherSearchFragmentNew fragment;

    public SearchEnterListener4(TeacherSearchFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEnterKeyAction(View v) {
        String keyword = fragment.etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            fragment.search(keyword);
        } else {
            // Example: input "   " trims to empty, so the hint text becomes the keyword; a null
            // hint would throw here.
            fragment.search(fragment.etSearch.getHint().toString());
        }
    }

    @Override
    public void onHasFocusAction(View v) {

    }

    @Override
    public void onLostFocusAction(View v) {
    }
}
