/*
 * After a follow or unfollow request succeeds, flips the school page's fans flag, adjusts the
 * displayed fan count and refreshes the follow view.
 */
package unnamed;

import com.belnevia.solrifen.user.homepage.SchoolPageActivity;

public class FollowStateObserver extends ApiErrorSubscriber<Object> {
    public final SchoolPageActivity schoolPage;

    public FollowStateObserver(SchoolPageActivity schoolPage) {
        this.schoolPage = schoolPage;
    }

    @Override
    public void onNextDo(Object followState) {
        boolean isFans = schoolPage.basicInfo.fans;
        if (isFans) {
            // Unfollowing lowers the count but never below zero, so a count of 0 stays 0.
            // Following adds one.
            if (schoolPage.fansTotalNum > 0) {
                schoolPage.fansTotalNum--;
            }
        } else {
            schoolPage.fansTotalNum++;
        }
        schoolPage.schoolPageFansNum.setText(String.valueOf(schoolPage.fansTotalNum));
        schoolPage.basicInfo.fans = !isFans;
        schoolPage.refreshFocusView();
    }
}
