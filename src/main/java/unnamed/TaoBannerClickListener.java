/*
 * Routes a banner click in TaoListFragment to the clicked poster's link through MampUrlRouter,
 * also passing the poster's description.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Poster;
import com.belnevia.solrifen.plus.ui.todaytao.taolist.TaoListFragment;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class TaoBannerClickListener implements OnBannerListener
{
    public final TaoListFragment fragment;
    public final List posters;

    public TaoBannerClickListener(TaoListFragment fragment, List posters)
    {
        this.fragment = fragment;
        this.posters = posters;
    }

    @Override
    public void OnBannerClick(int position)
    {
        // Positions past the end are ignored: position 3 with 3 posters returns here.
        if ( position >= posters.size() )
        {
            return;
        }

        Poster poster = (Poster) posters.get(position);
        // Null poster entries are skipped as well.
        if ( poster == null )
        {
            return;
        }

        MampUrlRouter.routeWebLink(fragment.getActivity(), poster.getLinkUrl(), poster.getDescr());
    }
}
