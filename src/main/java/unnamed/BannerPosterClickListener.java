package unnamed;

import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickSchoolEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.Poster;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceFragment;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class BannerPosterClickListener implements OnBannerListener {
    public final AppServiceFragment appServiceFragment;
    public final List posters;

    public BannerPosterClickListener(AppServiceFragment appServiceFragment, List posters) {

        this.appServiceFragment = appServiceFragment;
        this.posters = posters;
    }

    @Override
    public void OnBannerClick(int position) {
        //神策埋点Banner点击事件
        ShenCeHelper.track(ShenCeEvent.CLICK_SCHOOL.getActionName(),
                new ClickSchoolEventProperty("banner").toJsonObject());

        // position is used directly as an index into posters. A null entry is skipped without
        // routing.
        Poster slide = (Poster) posters.get(position);
        if (slide != null) {
            MampUrlRouter.routeLinkWithTitle(appServiceFragment.getActivity(), slide.getLinkUrl(), slide.getDescr(), "");
        }
    }
}
