/*
 * When the search box's clear action fires, sets the notice search fragment's stored keyword to
 * empty; no new search starts here.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchMoreFragment;
import com.belnevia.solrifen.widget.IconCenterEditText;

public class SearchClearListener implements IconCenterEditText.OnClearTextListener {
    public final NoticeSearchMoreFragment fragment;

    public SearchClearListener(NoticeSearchMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClearText() {

        this.fragment._keyword = "";
    }

}
