/*
 * Starts a new search when Enter is pressed in the notice search field. Gaining or losing focus
 * does nothing.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchMoreFragment;
import com.belnevia.solrifen.widget.IconCenterEditText;

public class SearchEditListener2 implements IconCenterEditText.OnEditTextListener {
    public final NoticeSearchMoreFragment fragment;

    public SearchEditListener2(NoticeSearchMoreFragment noticeSearchMoreFragment) {
        fragment = noticeSearchMoreFragment;
    }

    @Override
    public void onEnterKeyAction(View v) {
        // The trimmed text becomes the fragment's keyword, and the page is reset to 1 before the
        // call. The search therefore always starts from the first page of the new query, within
        // the current category.
        String keyword = fragment.etSearch.getText().toString().trim();
        fragment._keyword = keyword;
        fragment.pageNum = 1;
        fragment.presenter.searchAll(fragment._category, fragment._keyword, fragment.pageNum);
    }

    @Override
    public void onHasFocusAction(View v) {
    }

    @Override
    public void onLostFocusAction(View v) {
    }
}
