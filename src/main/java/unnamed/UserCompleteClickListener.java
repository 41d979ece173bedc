/*
 * Click handler bound to one UserComplete: it calls ActivityNavigator.openFreshByRole with that
 * user's id and role, using the binder's context.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.UserComplete;

public class UserCompleteClickListener implements View.OnClickListener {
    public final FreshBinder binder;

    public final UserComplete userComplete;

    public UserCompleteClickListener(FreshBinder binder, UserComplete userComplete){
        this.binder = binder;
        this.userComplete = userComplete;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.openFreshByRole(binder.context,userComplete.getId(),userComplete.getUserRole());
    }
}
