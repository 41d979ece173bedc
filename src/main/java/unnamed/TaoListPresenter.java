/*
 * Presenter for the list screen. Each method issues one API request through makeRequest and hands
 * the result to an observer built with this presenter, so responses reach the view through that
 * observer. The one exception is getBanner with an empty id, which answers the view directly. The
 * view is set in the constructor, while the API fields come from BasePresenter2.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.ui.todaytao.taolist.TaoListContract;

public class TaoListPresenter extends BasePresenter2<TaoListContract.View> implements TaoListContract.Presenter {

    public TaoListPresenter(@NonNull TaoListContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    @Override
    public void getTaoList(final @Nullable String taoCategory, final long publicTimestamp) {

        // The category may be null, and the remaining numeric argument is fixed at 1 for every
        // call.
        makeRequest(mBaseTaoApi.getTaoList(
                taoCategory,//分类Id
                20,//每页数量
                publicTimestamp,//时间戳
                1,
                null//搜索keyword
        ), new TaoListSubscriber2(this));
    }

    @Override
    public void getTaoCategory() {
        makeRequest(mBaseTaoApi.getTaoCategory(), new TaoCategoryObserver(this));
    }

    @Override
    public void getMakerShops() {
        makeRequest(mBaseMakerApi.getMakerCard(), new MakerShopsObserver(this));
    }

    @Override
    public void getBanner(String id) {
        // A null or empty id skips the network call and at once shows a null banner on the calling
        // thread.
        if(TextUtils.isEmpty(id)){
            mBaseView.showBanner(null);
            return;
        }
        makeRequest(mBaseUserApi.getServiceBanner(id) ,new TaoListBannerObserver(this));
    }

    @Override
    public void refreshBanner() {
        // Refreshing fetches tenant info for SystemManager's current tenant id rather than a
        // banner by id, and TenantInfoObserver2 receives the result.
        makeRequest(mBaseUserApi.getTenantInfo(SystemManager.getInstance().getTenantId()), new TenantInfoObserver2(this));
    }
}
