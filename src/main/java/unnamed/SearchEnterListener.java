/*
 * Starts a notice search when the enter key is pressed in the fragment's etSearch field; gaining
 * or losing focus does nothing.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchFragment;
import com.belnevia.solrifen.widget.IconCenterEditText;

public class SearchEnterListener implements IconCenterEditText.OnEditTextListener {

    public final NoticeSearchFragment fragment;

    public SearchEnterListener(NoticeSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEnterKeyAction(View view) {
        // Trimming means an all-blank entry is passed as an empty keyword.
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
