package unnamed;

import android.support.v4.app.Fragment;

import com.belnevia.solrifen.plus.model.MyCampusSettingBean;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;
import com.belnevia.solrifen.plus.ui.rongcloud.rongconlist.RongConListFragment;

/**
 * The campus settings of the tenant (v6/config/tenant/campus): its theme colours the title bars of
 * the news, circle and message tabs, its campus info sets what the service tab shows.
 */
public class TeacherTitleBarCallback extends ApiErrorSubscriber<Object> {
    public final HomeActivity activity;

    public TeacherTitleBarCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNextDo(Object result) {
        MyCampusSettingBean setting = ApiClient2.convertObject(result, MyCampusSettingBean.class);
        if (setting == null) {
            return;
        }
        if (setting.campusTheme != null) {
            if (activity.schoolNewsFragment != null) {
                activity.schoolNewsFragment.setThemeBean(setting.campusTheme);
            }
            if (activity.circleFragment != null) {
                activity.circleFragment.setThemeBean(setting.campusTheme);
            }
            if (activity.childFragmentList != null) {
                for (Fragment fragment : activity.childFragmentList) {
                    if (fragment instanceof RongConListFragment) {
                        ((RongConListFragment) fragment).setThemeBean(setting.campusTheme);
                    }
                }
            }
        }
        if (activity.mAppServiceFragment != null && setting.tenantConfigCampus != null) {
            activity.mAppServiceFragment.setMyCampusInfo(setting.tenantConfigCampus);
        }
    }
}
