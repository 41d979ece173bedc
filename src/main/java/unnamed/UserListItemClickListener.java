/*
 * List item listener that reads the UserComplete at the clicked position from the fragment's list.
 * It passes that user's id and role, with the fragment's activity, to
 * ActivityNavigator.openFreshByRole.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.userlist.UserListFragment;

public class UserListItemClickListener implements ItemClickAdapter.OnItemClickListener {
    private final UserListFragment fragment;

    public UserListItemClickListener(UserListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        UserComplete userComplete = fragment.mUserCompleteList.get(position);
        ActivityNavigator.openFreshByRole(fragment.mActivity, userComplete.getId(), userComplete.getUserRole());
    }
}
