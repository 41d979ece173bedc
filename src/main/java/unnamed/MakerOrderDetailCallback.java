package unnamed;

import com.belnevia.solrifen.plus.model.MakerOrder;

public class MakerOrderDetailCallback extends ApiErrorSubscriber<MakerOrder> {

    private final MakerOrderDetailPresenter presenter;
    public MakerOrderDetailCallback(final MakerOrderDetailPresenter presenter){
        this.presenter=presenter;
    }

    @Override
    public void onNextDo(MakerOrder makerOrder) {
        if (MakerOrderDetailPresenter.getBaseView(presenter) != null) {
            // An empty message string marks a successful load.
            MakerOrderDetailPresenter.getBaseView2(presenter).showMakerOrderDetail(makerOrder, "");
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        if(MakerOrderDetailPresenter.getBaseView3(presenter)!=null){
            // On failure the view gets a null order plus the error text, so it must handle a null
            // order.
            MakerOrderDetailPresenter.getBaseView4(presenter).showMakerOrderDetail(null, t.getMessage());
        }
    }
}
