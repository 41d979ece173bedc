/*
 * Presenter that loads a ticket's attributes. It shows loading on the view and builds params
 * holding the view's ticket id as ticket_id. It then hands these params, plus a
 * TicketAttributeCallback wrapping this presenter, to the use case and runs it.
 */
package unnamed;

import android.support.v4.util.ArrayMap;

import com.kf5.sdk.system.mvp.presenter.BasePresenter;
import com.kf5.sdk.ticket.mvp.presenter.ITicketAttributePresenter;
import com.kf5.sdk.ticket.mvp.view.ITicketAttributeView;

import java.util.Map;

public class TicketAttributePresenter extends BasePresenter<ITicketAttributeView> implements ITicketAttributePresenter {

    public final TicketAttributeUseCase request;

    public TicketAttributePresenter(TicketAttributeUseCase useCase) {
        this.request = useCase;
    }

    @Override
    public void getTicketAttribute() {
        checkViewAttached();
        getMvpView().showLoading("");
        Map<String, String> params = new ArrayMap<>();
        params.put("ticket_id", String.valueOf(getMvpView().getTicketId()));
        TicketAttributeUseCase.TicketAttributeRequest requestValues = new TicketAttributeUseCase.TicketAttributeRequest(params);
        // The values and the callback are set before run() so that this run uses them.
        request.setRequestValues(requestValues);
        request.setUseCaseCallback(new TicketAttributeCallback(this));
        request.run();
    }
}
