/*
 * Handles a load-more gesture on the fans screen. It first marks the activity as not refreshing,
 * then asks for the next data from one of two lists.
 */
package unnamed;

import android.text.TextUtils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.user.activity.FansActivity;

/**
 * 加载更多粉丝列表
 */
public class FansLoadMoreListener extends NetworkRefreshListener {
    private final FansActivity activity;
    public FansLoadMoreListener(FansActivity fansActivity){
        this.activity=fansActivity;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        activity.isFresh=false;
        // TextUtils.isEmpty treats a null and an empty mediaId the same, and either one selects
        // getFansList. Any non-empty id selects getMediaFanList.
        if(TextUtils.isEmpty(activity.mediaId)){
            activity.getFansList();
        } else {
            activity.getMediaFanList();
        }
    }
}
