/*
 * Runs a contact search when the enter key is pressed in the search field; the focus callbacks are
 * left empty.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptorSearchFragment;
import com.belnevia.solrifen.widget.IconCenterEditText;

public class AcceptorSearchEditListener implements IconCenterEditText.OnEditTextListener {
    public final AcceptorSearchFragment fragment;

    public AcceptorSearchEditListener(AcceptorSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHasFocusAction(View view) {
    }

    @Override
    public void onEnterKeyAction(View view) {
        String searchText = fragment.etSearch.getText().toString().trim();
        fragment._keyword = searchText;
        // The keyword is stored on the fragment and the page reset to 1 right before the call, so
        // a new search always starts from the first page.
        fragment.pageNum = 1;
        fragment.presenter.searchContact(fragment._category, fragment._keyword, fragment.pageNum);
    }

    @Override
    public void onLostFocusAction(View view) {
    }
}
