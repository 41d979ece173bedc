/*
 * Receives the user's profile for the home page and stores it on the activity. It then shows the
 * head-wear image when a topknot is present, or hides it otherwise.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.module.basis.comm.publicclazz.TopknotVo;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.homepage.HomePageActivity;

public class HomeTopknotObserver extends ApiErrorSubscriber<UserComplete> {
    public final HomePageActivity activity;

    public HomeTopknotObserver(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNextDo(UserComplete userComplete) {
        // A null result leaves both userComplete and the head-wear view as they were.
        if (userComplete == null) {
            return;
        }
        this.activity.userComplete = userComplete;
        TopknotVo topknotVo = userComplete.getTopknot();
        if (topknotVo != null) {
            this.activity.userHeadWear.setVisibility(View.VISIBLE);
            // The icon is loaded with the context from UIUtils rather than the activity, and
            // fitted centered into the view.
            GlideRequest<Drawable> request = GlideFacade.with(UIUtils.getContext()).load(topknotVo.getIcon());
            request.fitCenter();
            request.into(this.activity.userHeadWear);
            return;
        }
        this.activity.userHeadWear.setVisibility(View.GONE);
    }

}
