/*
 * On the enter key it starts a fresh search with the edit text's content as keyword, the
 * fragment's current category, page 1 and page size 20.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.work.search.TaskSearchMoreFragment;
import com.belnevia.solrifen.widget.IconCenterEditText;

public class SearchEnterListener2 implements IconCenterEditText.OnEditTextListener {
    public final TaskSearchMoreFragment fragment;

    public SearchEnterListener2(TaskSearchMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEnterKeyAction(View view) {
        // The keyword is stored on the fragment, so later page loads reuse it.
        fragment.keyWord = fragment.etSearch.getText().toString();
        // A new keyword always restarts at the first page.
        fragment.pageNum = 1;
        // The page number and size are sent as strings, for example "1" and "20".
        fragment.presenter.search(fragment.keyWord, fragment.category, String.valueOf(fragment.pageNum), String.valueOf(20));
    }

    @Override
    public void onHasFocusAction(View view) {

    }

    @Override
    public void onLostFocusAction(View view) {

    }
}
