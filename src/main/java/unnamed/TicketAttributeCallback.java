/*
 * Use-case callback that parses ticket attribute responses and reports them to the presenter's
 * view. Both paths do nothing when no view is attached, and hide loading first. On success, the
 * JSON is parsed into a Result. Code 0 passes the ticket fields to onLoadTicketAttribute, any
 * other code shows that code with its message, and an exception during handling is shown as error
 * -1.
 */
package unnamed;

import com.kf5.sdk.system.entity.Result;
import com.kf5.sdk.system.mvp.usecase.BaseUseCase;
import com.kf5.sdk.ticket.entity.TicketAttributeObj;
import com.kf5.sdk.ticket.entity.UserField;
import com.kf5.sdk.ticket.mvp.view.ITicketAttributeView;

import java.util.ArrayList;
import java.util.List;

public class TicketAttributeCallback implements BaseUseCase.UseCaseCallBack<TicketAttributeUseCase.TicketAttributeResponse> {
    public final TicketAttributePresenter presenter;

    public TicketAttributeCallback(TicketAttributePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TicketAttributeUseCase.TicketAttributeResponse response) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            try {
                // A null parse result ends the callback with loading hidden but nothing shown.
                Result<TicketAttributeObj> resultItem = Result.fromJson(response.result, TicketAttributeObj.class);
                if (resultItem != null) {
                    int what = resultItem.getCode();
                    if (what == 0) {
                        TicketAttributeObj obj = resultItem.getData();
                        // A fresh list is always passed, so the view gets an empty list rather
                        // than null when the ticket has no fields.
                        List<UserField> userFields = new ArrayList<>();
                        if(null != obj.getTicket_field()) userFields.addAll(obj.getTicket_field());
                        ((ITicketAttributeView) presenter.getView()).onLoadTicketAttribute(userFields);
                    } else {
                        presenter.getView().showError(what, resultItem.getMessage());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                presenter.getView().showError(-1, e.getMessage());
            }
        }
    }

    @Override
    public void onError(String errorMsg) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            // Request errors use code -1, the same code as a handling exception.
            presenter.getView().showError(-1, errorMsg);
        }
    }
}
