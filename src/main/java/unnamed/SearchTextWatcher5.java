package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.belnevia.solrifen.user.activity.FansActivity;

/**
 * Search box of the FansActivity list: the clear button shows only while there is text.
 */
public class SearchTextWatcher5 implements TextWatcher {
    public final FansActivity activity;

    public SearchTextWatcher5(FansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (activity.searchClose != null) {
            activity.searchClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
