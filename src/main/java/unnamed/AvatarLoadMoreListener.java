/*
 * Bridges the praise-avatar adapter's load-more callback to the detail fragment's presenter,
 * requesting the praise list for the fragment's mWid together with the number of praise users
 * already loaded.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.adapter.PraiseImgAdapter;

public class AvatarLoadMoreListener implements PraiseImgAdapter.LoadMoreAvatarListener{

    public final TaoDetailFragment detailFragment;

    public AvatarLoadMoreListener(TaoDetailFragment detailFragment) {
        this.detailFragment = detailFragment;
    }

    @Override
    public void loadMoreAvatar() {
        detailFragment.presenter.getPraiseList(detailFragment.mWid,
                detailFragment.mPraiseUserList.size());
    }
}
