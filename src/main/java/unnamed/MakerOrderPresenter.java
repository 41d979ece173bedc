package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.model.MakerDetail;
import com.belnevia.solrifen.plus.ui.todaytao.makerorder.MakerOrderContract;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe: 创客下单的逻辑处理层. Loads the product and places the buyer's order for it.
 */
public class MakerOrderPresenter extends BasePresenter2<MakerOrderContract.View> implements MakerOrderContract.Presenter {

    public MakerOrderPresenter(@NonNull MakerOrderContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    @Override
    public void buyerCreateOrder(String productId, int quantity) {
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        map.put("quantity", quantity);
        makeRequest(mBaseMakerApi.buyerCreateOrder(map), new MakerOrderCallback(this));
    }

    @Override
    public void getMakerDetail(String id) {
        makeRequest(mBaseMakerApi.getMakerDetail(id), new ProductObserver(this));
    }

    /**
     * Hands the product to the order page.
     */
    public static class ProductObserver extends ApiErrorSubscriber<MakerDetail> {
        public final MakerOrderPresenter presenter;

        public ProductObserver(MakerOrderPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onNextDo(MakerDetail makerDetail) {
            if (presenter.mBaseView != null) {
                presenter.mBaseView.showMakerDetail(makerDetail);
            }
        }
    }
}
