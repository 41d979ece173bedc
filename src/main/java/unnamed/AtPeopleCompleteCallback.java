/*
 * Handles the reply for a mentioned user: on success it opens that user's page, with the screen
 * chosen from the role in the reply.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.AtPeople;
import com.belnevia.solrifen.plus.model.UserComplete;

public class AtPeopleCompleteCallback extends ApiErrorSubscriber<UserComplete> {

    public final AtPeopleClickableSpan span;
    public final View itemView;
    public final AtPeople atPeople;

    public AtPeopleCompleteCallback(AtPeopleClickableSpan span, View itemView, AtPeople atPeople) {
        this.span = span;
        this.itemView = itemView;
        this.atPeople = atPeople;
    }

    @Override
    public void onNextDo(UserComplete userComplete) {
        // The user id comes from the stored mention, not from the reply.
        ActivityNavigator.openFreshByRole(itemView.getContext(), atPeople.getUserId(), userComplete.getUserRole());
    }

}
