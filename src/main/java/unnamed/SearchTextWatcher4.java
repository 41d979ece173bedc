package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.belnevia.solrifen.user.homepage.focusmedia.FocusMediaListFragment;

/**
 * Search box of the FocusMediaListFragment list: the clear button shows only while there is text.
 */
public class SearchTextWatcher4 implements TextWatcher {
    public final FocusMediaListFragment fragment;

    public SearchTextWatcher4(FocusMediaListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (fragment.searchClose != null) {
            fragment.searchClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
