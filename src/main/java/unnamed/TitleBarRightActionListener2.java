package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.homepage.HomePageActivity;
import com.belnevia.solrifen.user.homepage.PhotoWallActivity;

/**
 * The right action of the home page title bar. On one's own page it is the edit icon and opens
 * the profile editor (the photo wall) with the loaded profile; on another user's page it is the
 * "more" icon: it looks up whether this user is blacklisted, and the answer opens the
 * more-operations sheet (footprints, blacklist).
 */
public class TitleBarRightActionListener2 implements TitleBar.RightActionClickListener {
    public final HomePageActivity activity;

    public TitleBarRightActionListener2(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View rightActionView) {
        if (!activity.isMe) {
            activity.getBlackStatus();
            return;
        }
        UserComplete user = activity.userComplete;
        if (user == null) {
            return;
        }
        PhotoWallActivity.setTags(user.getTags());
        ActivityNavigator.openPhotoWall(activity, user.getImg(), activity.ablumList,
                user.getSignature(), user.getDisplayName(), user.getHometown(), user.getBirthday(), user);
    }
}
