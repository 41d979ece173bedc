package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.mediainnerinfo.MediaInnerInfoFragment;

public class MediaInnerInfoRefreshCallback extends NetworkRefreshListener {

    public final MediaInnerInfoFragment fragment;

    public MediaInnerInfoRefreshCallback(MediaInnerInfoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Pull-down loads the next older page of 20 from the database (page = rows shown / 20);
     * showMediaInnerInfo puts it above the rows already shown.
     */
    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        fragment.presenter.getMediaInnerInfoFromDB(fragment.mInnerInfoList.size() / 20, fragment.mCreatorUserId);
    }
}
