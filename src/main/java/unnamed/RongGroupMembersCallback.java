/*
 * When the group member list arrives, registers a CurrentUserGroupMembersProvider, built from this
 * callback and the list, as the RongIM group members provider.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.rongcloud.rongcon.RongConActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class RongGroupMembersCallback extends ApiErrorSubscriber<List<UserInfo>> {

  public final RongConActivity activity;
  public final UserInfo userInfo;

  public RongGroupMembersCallback(RongConActivity activity, UserInfo userInfo) {
    this.activity = activity;
    this.userInfo = userInfo;
  }

  @Override
  public void onNextDo(List<UserInfo> userInfos) {
    RongIM.getInstance().setGroupMembersProvider(new CurrentUserGroupMembersProvider(this, userInfos));
  }
}
