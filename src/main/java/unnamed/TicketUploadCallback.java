/*
 * Handles the result of a ticket attachment upload: it parses the JSON response, collects each
 * attachment's token into a JSON array, and gives the view a map whose "uploads" entry holds that
 * array as a string. Server error codes, exceptions and transport errors become showError calls.
 * Both callbacks first drop the result if the view is detached, and otherwise hide the loading
 * indicator.
 */
package unnamed;

import android.support.v4.util.ArrayMap;

import com.kf5.sdk.helpcenter.entity.Attachment;
import com.kf5.sdk.system.entity.Result;
import com.kf5.sdk.system.mvp.usecase.BaseUseCase;
import com.kf5.sdk.ticket.entity.AttachmentsObj;
import com.kf5.sdk.ticket.mvp.usecase.TicketFeedBackCase;
import com.kf5.sdk.ticket.mvp.view.ITicketFeedBackView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class TicketUploadCallback implements BaseUseCase.UseCaseCallBack<TicketFeedBackCase.b> {
    private final TicketFeedBackPresenter presenter;

    public TicketUploadCallback(TicketFeedBackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TicketFeedBackCase.b response) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.getView().hideLoading();
        try {
            Result<AttachmentsObj> recordsListResult = Result.fromJson(response.result, AttachmentsObj.class);
            // A null parse result hides loading but shows neither data nor an error.
            if (recordsListResult != null) {
                int code = recordsListResult.getCode();
                // Code 0 is success; any other code is shown with the server's message.
                if (code == 0) {
                    AttachmentsObj attachmentsObj = recordsListResult.getData();
                    ArrayList<Attachment> resultList = new ArrayList<>();
                    // Missing data or a missing attachment list leaves resultList empty, so
                    // "uploads" becomes "[]".
                    if (attachmentsObj != null) {
                        List<Attachment> list = attachmentsObj.getAttachments();
                        if (list != null) {
                            resultList.addAll(list);
                        }
                    }
                    Map<String, String> map = new ArrayMap<>();
                    JSONArray array = new JSONArray();
                    for (int i = 0; i < resultList.size(); i++) {
                        // Tokens keep the list order, e.g. tokens t1 and t2 give ["t1","t2"].
                        array.put(i, resultList.get(i).getToken());
                    }
                    map.put("uploads", array.toString());
                    ((ITicketFeedBackView) presenter.getView()).loadUploadData(map);
                } else {
                    presenter.getView().showError(code, recordsListResult.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Parse or JSON failures are reported with code -1 and the exception's message.
            presenter.getView().showError(-1, e.getMessage());
        }
    }

    @Override
    public void onError(String error) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.getView().hideLoading();
        // Transport errors are also reported with code -1.
        presenter.getView().showError(-1, error);
    }
}
