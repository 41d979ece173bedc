package unnamed;

import android.text.TextUtils;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.belnevia.solrifen.campus.activity.module.TabEntity;
import com.belnevia.solrifen.plus.model.MyCampusSettingBean;
import com.belnevia.solrifen.plus.model.TabBean;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceFragment;
import com.belnevia.solrifen.plus.ui.myuniversity.MyColleagueActivity;
import com.belnevia.solrifen.plus.ui.myuniversity.SchoolNewsFragment;
import com.belnevia.solrifen.plus.ui.myuniversity.WebviewFragment;

import java.util.ArrayList;

/**
 * The campus settings of the tenant for the "my university" page: keeps its theme and campus info,
 * builds one tab and one page per configured tab (the first and SERVICE tabs are the service page,
 * NEWS the school news, H5 a web page shown in the web container) and opens the first tab.
 */
public class NavTabHolder extends ApiErrorSubscriber<Object> {
    public final MyColleagueActivity activity;

    public NavTabHolder(MyColleagueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNextDo(Object result) {
        MyCampusSettingBean setting = ApiClient2.convertObject(result, MyCampusSettingBean.class);
        if (setting == null || setting.tenantConfigCampusTabs == null || setting.tenantConfigCampusTabs.isEmpty()) {
            return;
        }
        activity.themeBean = setting.campusTheme;
        activity.myCampusInfo = setting.tenantConfigCampus;
        activity.list = setting.tenantConfigCampusTabs;
        activity.tabEntities = new ArrayList<>();
        activity.childFragmentList = new ArrayList<>();
        for (int i = 0; i < activity.list.size(); i++) {
            TabBean tabBean = activity.list.get(i);
            activity.tabEntities.add(new TabEntity(tabBean.name, tabBean.iconSelected, tabBean.icon, null, null, 1));
            if (i == 0 || TextUtils.equals(tabBean.code, "SERVICE")) {
                AppServiceFragment fragment = AppServiceFragment.newInstance(true);
                if (activity.themeBean != null) {
                    fragment.setThemeBean(activity.themeBean);
                }
                if (activity.myCampusInfo != null) {
                    fragment.setMyCampusInfo(activity.myCampusInfo);
                }
                if (activity.appServiceFragment == null) {
                    activity.appServiceFragment = fragment;
                }
                activity.childFragmentList.add(fragment);
            } else if (TextUtils.equals(tabBean.code, "NEWS")) {
                activity.schoolNewsFragment = SchoolNewsFragment.newInstance(SchoolNewsFragment.HIDE_TITLE_BAR);
                if (activity.themeBean != null) {
                    activity.schoolNewsFragment.setThemeBean(activity.themeBean);
                }
                activity.childFragmentList.add(activity.schoolNewsFragment);
            } else {
                activity.childFragmentList.add(WebviewFragment.newInstance(tabBean.link));
            }
        }
        activity.commonTabLayout.setTabData(activity.tabEntities);
        activity.commonTabLayout.setOnTabSelectListener(new NavTabSelectListener(this));
        activity.switchNavTab(0);
    }
}
