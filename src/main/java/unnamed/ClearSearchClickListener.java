package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.userlist.UserListFragment;

/**
 * The clear button of the user list's search box empties it; the text watcher then shows everyone
 * again.
 */
public class ClearSearchClickListener implements View.OnClickListener {
    public final UserListFragment fragment;

    public ClearSearchClickListener(UserListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.etSearch.setText("");
    }
}
