/*
 * Handles the ticket-list result for the feedback presenter. On success it parses the response
 * JSON into a Result. Code 0 gives the view the next page number and the requests, while other
 * codes and parse exceptions become showError calls. Loading is hidden first on every path, and
 * nothing happens once the view is detached.
 */
package unnamed;

import com.kf5.sdk.system.entity.Result;
import com.kf5.sdk.system.mvp.usecase.BaseUseCase;
import com.kf5.sdk.ticket.entity.Requester;
import com.kf5.sdk.ticket.entity.TicketListObj;
import com.kf5.sdk.ticket.mvp.view.ITicketListView;

import java.util.ArrayList;
import java.util.List;

public class TicketListCallback implements BaseUseCase.UseCaseCallBack<TicketListUseCase.TicketListResponse> {

    public final FeedBackPresenter presenter;

    public TicketListCallback(FeedBackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final TicketListUseCase.TicketListResponse response) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            try {
                Result<TicketListObj> result = Result.fromJson(response.result, TicketListObj.class);
                // A null parse result returns after hiding loading, so the view gets neither data
                // nor an error.
                if (result == null) {
                    return;
                }
                int code = result.getCode();
                if (code == 0) {
                    // An empty list is sent when the data or its requests are null.
                    List<Requester> list = new ArrayList<>();
                    // n defaults to 1, and a next_page of 0 or below keeps it: next_page 3 gives
                    // 3, next_page 0 gives 1.
                    int n = 1;
                    TicketListObj obj = result.getData();
                    if (obj != null) {
                        if (obj.getRequests() != null) {
                            list.addAll(obj.getRequests());
                        }
                        if (obj.getNext_page() > 0) {
                            n = obj.getNext_page();
                        }
                    }
                    ((ITicketListView) presenter.getView()).loadResultData(n, list);
                } else {
                    presenter.getView().showError(code, result.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Parse failures report code -1 with the exception message, the same code onError
                // uses.
                presenter.getView().showError(-1, e.getMessage());
            }
        }
    }

    @Override
    public void onError(String errorMsg) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showError(-1, errorMsg);
        }
    }
}
