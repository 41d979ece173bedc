package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.belnevia.solrifen.plus.ui.myclass.MyClassFragment;

/**
 * Filters the list on each change of the search box and shows the clear button only while the box
 * holds text.
 */
public class FilterController implements TextWatcher {
    public final MyClassFragment fragment;

    public FilterController(MyClassFragment fragment) {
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
        String filter = s.toString().trim();
        fragment.ivClose.setVisibility(TextUtils.isEmpty(filter) ? View.GONE : View.VISIBLE);
        fragment.filterLocal(filter);
    }
}
