/*
 * Handles a tap on a banner by running a login check and two data checks, then opening the tapped
 * banner's link URL through MampUrlRouter in the fragment's activity.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.home.TeacherMainFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.BannerBean;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class BannerClickListener implements OnBannerListener {

    public final TeacherMainFragment fragment;

    public final List banners;

    public BannerClickListener(TeacherMainFragment fragment, List banners) {
        this.fragment = fragment;
        this.banners = banners;
    }

    @Override
    public void OnBannerClick(int position) {
        //检测是否登录
        if (LoginV6Helper.requireAuthOnTop()) {
            return;
        }

        //检测是否有数据
        if (position >= fragment.bannerList.size()) {
            return;
        }
        // An empty list given to the constructor also ends the tap, even when the fragment's
        // bannerList has items.
        if (banners.size() == 0) {
            return;
        }
        //跳转
        MampUrlRouter.routeUrl(fragment.mActivity, fragment.bannerList.get(position).getLinkUrl());
    }

}
