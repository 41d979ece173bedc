package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchFragment;
import com.belnevia.solrifen.widget.IconCenterEditText;

/**
 * Clearing the search box forgets the keyword, so later refreshes do not repeat the old search.
 */
public class NoticeSearchClearListener implements IconCenterEditText.OnClearTextListener {
    public final NoticeSearchFragment fragment;

    public NoticeSearchClearListener(NoticeSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClearText() {
        fragment._keyword = "";
    }
}
