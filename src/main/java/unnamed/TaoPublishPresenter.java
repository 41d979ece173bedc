/*
 * Presenter for the item publish screen. Each request goes through makeRequest, pairing one API
 * call with a callback that holds this presenter. Category and setup lookups, publishing and
 * updating go to mBaseTaoApi, while applyMakerProduct goes to mBaseMakerApi. Parameter maps are
 * passed on unchanged.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.taopublish.TaoPublishContract;

import java.util.Map;

/**
 * 物品发布
 */

public class TaoPublishPresenter extends BasePresenter2<TaoPublishContract.View> implements TaoPublishContract.Presenter {
    public TaoPublishPresenter(TaoPublishContract.View baseView) {
        this.mBaseView = baseView;
    }

    @Override
    public void getTaoCategory() {
        makeRequest(mBaseTaoApi.getTaoCategory(), new TaoCategoryCallback(this));
    }

    @Override
    public void publishProduct(Map<String, Object> params) {
        makeRequest(mBaseTaoApi.publishProduct(params), new TaoPublishCallback(this));
    }

    @Override
    public void applyMakerProduct(Map<String, Object> params) {
        makeRequest(mBaseMakerApi.applyMakerProduct(params), new ApplyMakerObserver(this));
    }

    @Override
    public void getTaoSetup() {
        makeRequest(mBaseTaoApi.getTaoSetup(), new TaoSetupObserver(this));
    }

    @Override
    public void updateProduct(Map<String, Object> params) {
        makeRequest(mBaseTaoApi.updateProduct(params), new UpdateProductCallback(this));
    }
}
