/*
 * Empties the search fragment's stored keyword when the search box's clear action fires, so the
 * next search starts from an empty keyword.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptorSearchFragment;
import com.belnevia.solrifen.widget.IconCenterEditText;

public class AcceptorSearchClearListener implements IconCenterEditText.OnClearTextListener {

    public final AcceptorSearchFragment fragment;

    public AcceptorSearchClearListener(AcceptorSearchFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClearText() {
        fragment._keyword = "";
    }
}
