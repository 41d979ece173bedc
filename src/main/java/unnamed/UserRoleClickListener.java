/*
 * Opens a role-specific page for one user when a view is clicked.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.UserComplete;

public class UserRoleClickListener implements View.OnClickListener {
    public final FreshBinder binder;
    public final UserComplete userComplete;


    public UserRoleClickListener(FreshBinder binder, UserComplete item) {
        this.binder = binder;
        userComplete = item;
    }

    @Override
    public void onClick(View v) {
        // The user's id and role go to the navigator together, with the binder's context as the
        // launch context.
        ActivityNavigator.openFreshByRole(binder.context, userComplete.getId(), userComplete.getUserRole());
    }
}
