package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.belnevia.solrifen.plus.ui.userlist.UserListFragment;

/**
 * Filters the list on each change of the search box and shows the clear button only while the box
 * holds text.
 */
public class UserListSearchWatcher implements TextWatcher {
    public final UserListFragment fragment;

    public UserListSearchWatcher(UserListFragment fragment) {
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
