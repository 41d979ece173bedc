/*
 * Banner click handler for the feature fragment's posters. It records a CLICK_HOME tracking event
 * labelled with the poster-slot string. It then routes the poster's link with the poster's
 * description as the title and an empty last argument.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickHomeClickEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.Poster;
import com.belnevia.solrifen.consult.feature.FeatureFragment;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.youth.banner.listener.OnBannerListener;

public class PosterBannerClickListener implements OnBannerListener {
    public final FeatureFragment fragment;

    public PosterBannerClickListener(FeatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(int position) {
        // Positions at or past the end of posterList are ignored. A null poster is skipped before
        // anything is tracked.
        if (position >= fragment.posterList.size()) return;
        Poster poster = fragment.posterList.get(position);
        if (poster == null) return;
        ShenCeHelper.track(ShenCeEvent.CLICK_HOME.getActionName(), new ClickHomeClickEventProperty("海报位").toJsonObject());
        String linkUrl = poster.getLinkUrl();
        // Tracking has already happened at this point. A link containing needAuth=true stops here
        // when LoginV6Helper.requireAuthOnTop returns true. Empty links and other links go on to
        // routing.
        if (!TextUtils.isEmpty(linkUrl)
                && linkUrl.contains("needAuth=true")
                && LoginV6Helper.requireAuthOnTop()) {
            return;
        }
        MampUrlRouter.routeLinkWithTitle(fragment.mActivity, poster.getLinkUrl(), poster.getDescr(), "");
    }
}
