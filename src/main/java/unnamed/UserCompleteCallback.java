/*
 * Opens the photo wall for a complete user profile. The tags are first stored statically on
 * PhotoWallActivity, then the getImg value, the background images and other profile fields go to
 * ActivityNavigator.openPhotoWall.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.settings.SettingsFragment;
import com.belnevia.solrifen.user.homepage.PhotoWallActivity;

import java.util.Arrays;

public class UserCompleteCallback extends ApiErrorSubscriber<UserComplete> {

  public final SettingsFragment fragment;

  public UserCompleteCallback(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onNextDo(UserComplete userComplete) {
    PhotoWallActivity.setTags(userComplete.getTags());
    // The background image string is split on commas, so "a,b" becomes the list [a, b].
    ActivityNavigator.openPhotoWall(fragment.getActivity(), userComplete.getImg(),
            Arrays.asList(userComplete.getBackgroundImg().split(",")),
            userComplete.getSignature(), userComplete.getDisplayName(), userComplete.getHometown(), userComplete.getBirthday(), userComplete);
  }
}
