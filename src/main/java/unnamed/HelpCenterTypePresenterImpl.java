/*
 * Drives help-center forum listing and document search: each request method builds parameters from
 * the attached view and calls sendRequest, which shows loading, loads the shared use case with the
 * values and a new callback, and runs it. Responses go through parseForumResponse, which builds
 * the list and the next page and passes them to the view's list handler.
 */
package unnamed;

import android.support.v4.util.ArrayMap;

import com.kf5.sdk.helpcenter.entity.HelpCenterItem;
import com.kf5.sdk.helpcenter.entity.HelpCenterItemForum;
import com.kf5.sdk.helpcenter.entity.HelpCenterRequestType;
import com.kf5.sdk.helpcenter.mvp.presenter.IHelpCenterTypePresenter;
import com.kf5.sdk.helpcenter.mvp.view.IHelpCenterBaseView;
import com.kf5.sdk.helpcenter.mvp.view.IHelpCenterTypeView;
import com.kf5.sdk.system.entity.Result;
import com.kf5.sdk.system.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 帮助中心 搜索文档
 */

public class HelpCenterTypePresenterImpl extends BasePresenter<IHelpCenterTypeView> implements IHelpCenterTypePresenter {
    public HelpCenterTypeUseCase requestTask;

    public HelpCenterTypePresenterImpl(HelpCenterTypeUseCase requestTask) {
        this.requestTask = requestTask;
    }

    /**
     * Static bridge that feeds a raw response into the given presenter's parseForumResponse.
     */
    public static void parseResponse(HelpCenterTypePresenterImpl presenter, String response) {
        presenter.parseForumResponse(response);
    }

    @Override
    public void getForumListById(HelpCenterRequestType requestType) {
        Map<String, String> params = new ArrayMap<>();
        params.put("category_id", String.valueOf(getMvpView().getForumId()));
        // Custom entries go in after category_id, so a custom key of that name replaces it.
        params.putAll(getMvpView().getCustomMap());
        sendRequest(requestType, new HelpCenterTypeUseCase.HelpCenterRequestValues(requestType, params));
    }

    @Override
    public void searchDocument(HelpCenterRequestType requestType) {
        Map<String, String> params = new ArrayMap<>();
        params.put("query", getMvpView().getSearchKey());
        params.putAll(getMvpView().getCustomMap());
        sendRequest(requestType, new HelpCenterTypeUseCase.HelpCenterRequestValues(requestType, params));
    }

    public final void parseForumResponse(final String response) {
        Result result = Result.fromJson(response, HelpCenterItemForum.class);
        // An unparsable response gives a null result and the view gets no call here, so its
        // loading state is left as is.
        if (result != null) {
            int responseCode = result.getCode();
            List<HelpCenterItem> list = new ArrayList<>();
            // nextPage stays 1 on an error code or when there is no positive next page; for
            // example, next_page 0 gives 1, next_page 3 gives 3, and an error code also gives an
            // empty list.
            int nextPage = 1;
            if (responseCode == 0) {
                HelpCenterItemForum forum = (HelpCenterItemForum) result.getData();
                if (forum != null && forum.getForums() != null) {
                    list.addAll(forum.getForums());
                }
                if (forum != null && forum.getNext_page() > 0) {
                    nextPage = forum.getNext_page();
                }
            }
            IHelpCenterBaseView.ResultHandler.handleList(responseCode, result.getMessage(), nextPage, list, getMvpView());
        }
    }

    public final void sendRequest(final HelpCenterRequestType requestType, final HelpCenterTypeUseCase.HelpCenterRequestValues values) {
        checkViewAttached();
        getMvpView().showLoading("");
        // The one use case is reused, so each request overwrites its values and callback before
        // run.
        requestTask.setRequestValues(values);
        requestTask.setUseCaseCallback(new HelpCenterCallback3(this,requestType));
        requestTask.run();
    }
}
