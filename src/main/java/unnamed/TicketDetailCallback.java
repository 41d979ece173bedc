/*
 * Turns the raw ticket detail response into view calls for the presenter: loading is hidden first,
 * then the JSON is parsed and either the comments, requester and page are loaded or an error is
 * shown. Nothing happens when the view is detached.
 */
package unnamed;

import com.kf5.sdk.system.entity.Result;
import com.kf5.sdk.system.mvp.usecase.BaseUseCase;
import com.kf5.sdk.ticket.entity.Comment;
import com.kf5.sdk.ticket.entity.MessageStatus;
import com.kf5.sdk.ticket.entity.Requester;
import com.kf5.sdk.ticket.entity.TicketDetailObj;
import com.kf5.sdk.ticket.mvp.usecase.TicketDetailCase;
import com.kf5.sdk.ticket.mvp.view.ITicketDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * 提供获得“工单详情”的UseCaseCallBack对象。
 */
public class TicketDetailCallback implements BaseUseCase.UseCaseCallBack<TicketDetailCase.b> {

    public final TicketDetailPresenter presenter;

    public TicketDetailCallback(TicketDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TicketDetailCase.b response) {
        if (presenter.isViewAttached()) {
            presenter.getMvpView().hideLoading();
            try {
                Result<TicketDetailObj> result = Result.fromJson(response.result, TicketDetailObj.class);
                // A null parse result leaves only the hidden loading indicator, with neither data
                // nor error shown.
                if (result != null) {
                    int code = result.getCode();
                    if (code == 0) {
                        TicketDetailObj data = result.getData();
                        List<Comment> commentList = new ArrayList<>();
                        Requester requester = null;
                        int page = 1;
                        if (data != null) {
                            if (data.getComments() != null) {
                                for (Comment comment : data.getComments()) {
                                    // Every received comment gets the SUCCESS status before it is
                                    // copied into the list handed to the view.
                                    comment.setMessageStatus(MessageStatus.SUCCESS);
                                    commentList.add(comment);
                                }
                            }
                            if (data.getRequest() != null) {
                                requester = data.getRequest();
                            }
                            // Page defaults to 1 and takes the server's next page only when
                            // positive: next page 0 gives 1, next page 3 gives 3.
                            if (data.getNext_page() > 0) {
                                page = data.getNext_page();
                            }
                        }
                        ((ITicketDetailView) presenter.getMvpView()).loadTicketDetail(page, requester, commentList);
                    } else {
                        presenter.getMvpView().showError(code, result.getMessage());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                presenter.getMvpView().showError(-1, e.getMessage());
            }
        }
    }

    @Override
    public void onError(String errorMsg) {
        // Transport errors also use code -1, after the loading indicator is hidden.
        if (presenter.isViewAttached()) {
            presenter.getMvpView().hideLoading();
            presenter.getMvpView().showError(-1, errorMsg);
        }
    }
}
