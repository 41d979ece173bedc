/*
 * Fills a school page screen from the page owner's basic info. It stores the info and the manager
 * flag on the activity. It then shows or hides controls by role and login state. It binds the
 * avatar, name, counts, background and brief. Finally it refreshes the follow view.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.MediaBasicInfo;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.user.homepage.SchoolPageActivity;

/**
 * 获取号主信息的回调。
 *
 */
public class SchoolPageInfoObserver extends ApiErrorSubscriber<MediaBasicInfo> {
  public final SchoolPageActivity schoolPageActivity;
  /**
   * When true, the leave-message fragment and title bar are left alone. This allows a refresh
   * without rebuilding them.
   */
  public final boolean skipTitleBarInit;

  public SchoolPageInfoObserver(SchoolPageActivity schoolPageActivity, boolean skipTitleBarInit) {
    this.schoolPageActivity = schoolPageActivity;
    this.skipTitleBarInit = skipTitleBarInit;
  }

  @Override
  public void onNextDo(MediaBasicInfo mediaBasicInfo) {
    // A null result leaves the page as it was, including the root view's visibility.
    if (mediaBasicInfo == null) {
      return;
    }
    schoolPageActivity.rootView.setVisibility(View.VISIBLE);
    schoolPageActivity.basicInfo = mediaBasicInfo;
    // isManager must be set before the role checks below and before the fragment is told the role.
    schoolPageActivity.isManager = schoolPageActivity.basicInfo.manager;
    if (!schoolPageActivity.isManager) {
      // Only visitors count as a visit. Managers viewing their own page are not recorded.
      schoolPageActivity.uploadVisit();
      if (LoginV6Helper.isAuth()) {
        schoolPageActivity.switchIdentify.setVisibility(View.GONE);
      } else {
        schoolPageActivity.switchIdentify.setVisibility(View.VISIBLE);
      }
    }
    if (!skipTitleBarInit) {
      schoolPageActivity.leaveMsgFragment.setManager(schoolPageActivity.isManager);
      schoolPageActivity.initTitleBar(true);
    }
    ImageLoader4.loadAvatarImage(schoolPageActivity.basicInfo.icon,
        schoolPageActivity.schoolPageHeadImg, "");
    schoolPageActivity.schoolPageName.setText(schoolPageActivity.basicInfo.name);
    schoolPageActivity.fansTotalNum = schoolPageActivity.basicInfo.fansCount;
    // Appending "" turns the number into text. Otherwise setText(int) would treat it as a string
    // resource id.
    schoolPageActivity.schoolPageFansNum.setText(schoolPageActivity.basicInfo.fansCount + "");
    schoolPageActivity.schoolTvVisitNum.setText(schoolPageActivity.basicInfo.visitingCount + "");
    ImageLoader4.loadImageWithPlaceholder(schoolPageActivity.basicInfo.backgroundImg,
        schoolPageActivity.schoolPageBackImg, R.drawable.school_page_bg);
    // The layout listener is registered before the brief text is set, so it sees the layout pass
    // that the new text causes.
    schoolPageActivity.schoolPageBrief.getViewTreeObserver().addOnGlobalLayoutListener(new SchoolBriefLayoutListener(this));
    schoolPageActivity.schoolPageBrief.setText(schoolPageActivity.basicInfo.description + "");
    if (schoolPageActivity.basicInfo.manager) {
      // Managers do not get the bottom bar.
      schoolPageActivity.pageBottomLayout.setVisibility(View.GONE);
    } else {
      schoolPageActivity.pageBottomLayout.setVisibility(View.VISIBLE);
    }
    if (schoolPageActivity.isManager) {
      if (schoolPageActivity.basicInfo.commentCount > 0) {
        // For managers, tab 1 shows a badge when there are comments, for example commentCount 3.
        // With 0 comments the badge is hidden.
        schoolPageActivity.slideTab.showMsg(1, 0);
      } else {
        schoolPageActivity.slideTab.hideMsg(1);
      }
    }
    schoolPageActivity.refreshFocusView();
  }

}
