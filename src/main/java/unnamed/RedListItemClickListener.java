/*
 * Opens the entry page for this row's user when the row is tapped, using the delegate's context at
 * click time.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.UserComplete;

public class RedListItemClickListener implements View.OnClickListener {
    private final RedListItemDelegate delegate;
    private final UserComplete user;

    public RedListItemClickListener(RedListItemDelegate delegate, UserComplete user) {
        this.delegate = delegate;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.openFreshEntry(delegate.context, user.getId());
    }
}
