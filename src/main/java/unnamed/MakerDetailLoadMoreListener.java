/*
 * Requests the next batch of praising users for the fragment's product when the avatar adapter
 * asks for more.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.adapter.PraiseImgAdapter;

public class MakerDetailLoadMoreListener implements PraiseImgAdapter.LoadMoreAvatarListener {
    public final MakerDetailFragment makerDetailFragment;

    public MakerDetailLoadMoreListener(MakerDetailFragment makerDetailFragment) {
        this.makerDetailFragment = makerDetailFragment;
    }

    @Override
    public void loadMoreAvatar() {
        // The offset is the number of users already loaded, so with 20 loaded the request starts
        // at 20.
        makerDetailFragment.presenter.getPraiseList(makerDetailFragment.mProductId,
                makerDetailFragment.mPraiseUserList.size());
    }
}
