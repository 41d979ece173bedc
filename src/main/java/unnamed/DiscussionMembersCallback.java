/*
 * Fills the member-mention screen from a discussion's member ids. Each member found in the local
 * user-info cache, except the current user, becomes an entry grouped by the first letter of its
 * CharacterParser spelling. The list is then sorted and handed to the adapter. Errors from the
 * request are ignored.
 */
package unnamed;

import com.belnevia.solrifen.campus.activity.chooseSchool.CharacterParser;
import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CustomMemberMentionedActivity;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.UserInfo;

import java.util.Collections;

public class DiscussionMembersCallback extends RongIMClient.ResultCallback<Discussion> {
    public final CustomMemberMentionedActivity owner;

    public DiscussionMembersCallback(CustomMemberMentionedActivity customMemberMentionedActivity) {
        owner = customMemberMentionedActivity;
    }

    @Override
    public void onSuccess(Discussion discussion) {
        for (String id : discussion.getMemberIdList()) {
            UserInfo user = RongUserInfoManager.getInstance().getUserInfo(id);
            // Ids with no cached user info are skipped, and so is the signed-in user.
            if (user != null && !user.getUserId().equals(RongIMClient.getInstance().getCurrentUserId())) {
                CustomMemberMentionedActivity.MemberInfo userView = owner.new MemberInfo(user);
                String pinyin = CharacterParser.getInstance().getSelling(user.getName());
                // A null or empty spelling, or one that starts with a non-letter, falls into the
                // "#" group. For example, a spelling of "zhang" gives "Z".
                String sortString = pinyin != null && pinyin.length() > 0 ? pinyin.substring(0, 1).toUpperCase() : "#";
                if (sortString.matches("[A-Z]")) {
                    userView.setLetter(sortString.toUpperCase());
                } else {
                    userView.setLetter("#");
                }
                // The all-members entry always goes under "#", whatever its name spells.
                if (user.getUserId().equals("at_all_people")) {
                    userView.setLetter("#");
                }
                owner.mAllMemberList.add(userView);
            }
        }
        Collections.sort(owner.mAllMemberList, CustomMemberMentionedActivity.MemberComparator.getInstance());
        owner.mAdapter.setData(owner.mAllMemberList);
        // Passes the entry count minus one. For example, five entries give 4.
        owner.mAdapter.setAllPeople(owner.mAllMemberList.size() - 1);
        owner.mAdapter.notifyDataSetChanged();
        owner.setSortCharacter(owner.mAllMemberList);
    }

    @Override
    public void onError(RongIMClient.ErrorCode code) {
    }
}
