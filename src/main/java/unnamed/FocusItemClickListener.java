/*
 * Opens ActivityNavigator.openFreshByRole for the tapped user in the activity's focus list, using
 * that user's role. Placeholder entries show a toast instead.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.user.activity.FocusActivity;

public class FocusItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final FocusActivity activity;

    public FocusItemClickListener(FocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // An empty list ignores the tap. Otherwise position must be a valid index into focusLists.
        if (activity.focusLists.size() > 0) {
            final UserComplete userComplete = activity.focusLists.get(position);
            // An id that is null, empty, or "default" in any letter case marks a placeholder.
            // Calling equalsIgnoreCase on the literal keeps a null id from throwing.
            if ("default".equalsIgnoreCase(userComplete.getId()) || TextUtils.isEmpty(userComplete.getId())) {
                ToastUtil.show("默认用户");
                return;
            }

            ActivityNavigator.openFreshByRole(activity, userComplete.getId(), userComplete.getUserRole());

        }
    }
}
