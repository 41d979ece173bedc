package unnamed;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.model.Discover;
import com.belnevia.solrifen.plus.ui.wangxin.WxContract;
import com.module.basis.util.sp.SPCacheUtil;

/**
 * Presenter of the 旺信 conversation page. The view may be null (only the inner-info pull is
 * wanted then).
 * <p>
 * Inner info is pulled and stored the same way as on the Rong conversation page
 * (RongConListPresenter): the latest 站内信 text and the latest text of each media conversation
 * are kept in SharedPreferences, which getBlackBoardContent and getMediaContent read.
 */
public class WxPresenter extends BasePresenter2<WxContract.View> implements WxContract.Presenter {

    public WxPresenter(WxContract.View view) {
        this.mBaseView = view;
    }

    @Override
    public void getDiscover() {
        if (!SystemManager.getInstance().isEnter()) {
            return;
        }
        TenantInfo tenantInfo = SystemManager.getInstance().getTenantInfo();
        if (tenantInfo != null && mBaseView != null) {
            mBaseView.initDiscover(new Discover(tenantInfo));
        }
    }

    @Override
    public void getInnerInfoFromServer() {
        new RongConListPresenter(null).getInnerInfoFromServer();
    }

    /** Latest 站内信 (blackboard) text of the signed-in user; "" when none. */
    public static String getBlackBoardContent() {
        return RongConListPresenter.getLastInnerInfoMessage();
    }

    /** Latest message text of the media conversation of the given media user; "" when none. */
    public static String getMediaContent(String mediaUserId) {
        return SPCacheUtil.getString(SystemManager.getInstance().getUserId() + "_" + mediaUserId + "_inner_media_info", "");
    }
}
