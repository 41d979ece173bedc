/*
 * Handles taps on a FeatureFragment's recent-service list. The last position is a fixed entry that
 * tracks a school click and then opens MyColleagueActivity. Every other position opens the
 * AppService at that index, either as a recent topic or through app verification.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickSchoolEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.consult.feature.FeatureFragment;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.myuniversity.MyColleagueActivity;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.user.widget.DialogUtils;

public class FeatureItemClickListener implements ItemClickAdapter.OnItemClickListener{

    public final FeatureFragment fragment;
    public FeatureItemClickListener(FeatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The element at the last index is never read as an AppService. With 3 items, positions 0
        // and 1 open services and position 2 takes this branch.
        if (position == fragment.recentUseServiceList.size() - 1) {
            ShenCeHelper.track(ShenCeEvent.CLICK_SCHOOL.getActionName(), new ClickSchoolEventProperty("首页").toJsonObject());
            // Tracking is sent before these checks, so it still fires when the apply dialog or the
            // login requirement stops navigation.
            if(!SystemManager.getInstance().isEnter()){
                DialogUtils.showApplyDialog(AppActivityManager.getTopActivity());
                return;
            }

            if(LoginV6Helper.requireAuthOnTop()){
                return;
            }

            fragment.mActivity.startActivity(new Intent(fragment.mActivity, MyColleagueActivity.class));
        } else {
            AppService appService = fragment.recentUseServiceList.get(position);
            // Recent topics open through the router, mark the super topic clicked and hide its
            // tip. Any other service is verified before it opens.
            if (fragment.topicDetailPresenter.isRecentTopic(appService.getAppId())) {
                MampUrlRouter.openTopicDetail(appService.getAppId());
                fragment.topicDetailPresenter.markSuperTopicClicked();
                fragment.ivSuperTopicTip.setVisibility(View.GONE);
            } else {
                ApplicationOpenHelper.verifyThenOpenApp(appService, fragment.getNotNullActivity());
            }
        }
    }


}
