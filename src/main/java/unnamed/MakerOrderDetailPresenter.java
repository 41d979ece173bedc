package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.todaytao.makerorderdetail.MakerOrderDetailContract;

import java.util.Map;

/**
 * Describe: 创客订单详情的逻辑处理层. Each order action goes to MakerApi and its result to the
 * matching show callback of the view.
 */
public class MakerOrderDetailPresenter extends BasePresenter2<MakerOrderDetailContract.View> implements MakerOrderDetailContract.Presenter {

    public MakerOrderDetailPresenter(@NonNull MakerOrderDetailContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    @Override
    public void acceptSellerOrder(String id) {
        makeRequest(mBaseMakerApi.acceptSellerOrder(id), new AcceptSellerOrderCallback(this, id));
    }

    @Override
    public void delSellerOrder(String id) {
        makeRequest(mBaseMakerApi.delSellerOrder(id), new DelSellerOrderCallback(this, id));
    }

    @Override
    public void cancelSellerOrder(String id) {
        makeRequest(mBaseMakerApi.cancelSellerOrder(id), new CancelSellerOrderSubscriber(this, id));
    }

    @Override
    public void finishSellerOrder(String id) {
        makeRequest(mBaseMakerApi.finishSellerOrder(id), new SellerOrderFinishObserver(this, id));
    }

    @Override
    public void rejectSellerOrder(String id) {
        makeRequest(mBaseMakerApi.rejectSellerOrder(id), new RejectSellerOrderCallback(this, id));
    }

    @Override
    public void cancelBuyerOrder(String id) {
        makeRequest(mBaseMakerApi.cancelBuyerOrder(id), new CancelOrderCallback(this, id));
    }

    @Override
    public void getMakerOrderDetail(String id) {
        makeRequest(mBaseMakerApi.getMakerOrderDetail(id), new MakerOrderDetailCallback(this));
    }

    @Override
    public void evaluateOrder(Map<String, Object> params) {
        makeRequest(mBaseMakerApi.evaluateOrder(params), new EvaluateResultCallback(this));
    }
}
