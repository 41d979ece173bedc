/*
 * Shows a mention inside a feed item's text as an un-underlined link in a fixed color. On click it
 * looks up the mentioned name in the item's mention list and requests that user's profile. The
 * response goes to AtPeopleCompleteCallback along with the clicked view and the matched mention.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.api.UserApi;
import com.belnevia.solrifen.plus.model.AtPeople;
import com.belnevia.solrifen.plus.model.UserComplete;

public final class AtPeopleClickableSpan extends ClickableSpan {

    public final int linkColor;
    public final FreshItem freshItem;
    public final String name;

    public AtPeopleClickableSpan(int linkColor, FreshItem freshItem, String name) {
        this.linkColor = linkColor;
        this.freshItem = freshItem;
        this.name = name;
    }

    @Override
    public void updateDrawState(final TextPaint paint) {
        paint.setColor(this.linkColor);
        paint.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {

        // A name with no matching mention in the item makes the click a no-op, and no request is
        // sent.
        final AtPeople atPeopleByName = this.freshItem.getAtPeopleByName(this.name);
        if (atPeopleByName != null) {
            UserApi userApi = ApiClient2.getInstance().getService(UserApi.class);
            ApiClient2.getInstance().makeRequest(userApi.getUserInfo(UserComplete.getUserIdMap(atPeopleByName.getUserId())),
                    new AtPeopleCompleteCallback(this, widget, atPeopleByName));
        }

    }


}
