/*
 * Presenter for the KF5 help center. It builds request parameters from the attached view, runs the
 * shared HelpCenterUseCase with a HelpCenterCallback, and turns a JSON reply into an item list
 * plus a page count for the view. Category listing and document search both go through
 * requestCategories. The static handleResult passes a reply on to parseResult.
 */
package unnamed;

import android.support.v4.util.ArrayMap;

import com.kf5.sdk.helpcenter.entity.HelpCenterItem;
import com.kf5.sdk.helpcenter.entity.HelpCenterItemCategory;
import com.kf5.sdk.helpcenter.entity.HelpCenterRequestType;
import com.kf5.sdk.helpcenter.mvp.presenter.IHelpCenterPresenter;
import com.kf5.sdk.helpcenter.mvp.view.IHelpCenterBaseView;
import com.kf5.sdk.helpcenter.mvp.view.IHelpCenterView;
import com.kf5.sdk.system.entity.Result;
import com.kf5.sdk.system.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HelpCenterPresenter extends BasePresenter<IHelpCenterView> implements IHelpCenterPresenter {

    public final HelpCenterUseCase loader;

    public HelpCenterPresenter(HelpCenterUseCase loader) {
        this.loader = loader;
    }

    public static void handleResult(HelpCenterPresenter presenter, String result) {
        presenter.parseResult(result);
    }

    @Override
    public void getCategoriesList(HelpCenterRequestType requestType) {
        Map<String, String> params = new ArrayMap<String, String>();
        // The view's custom entries are copied into a new map, which becomes the request's
        // parameters.
        params.putAll(getMvpView().getCustomMap());
        requestCategories(requestType, params);
    }

    @Override
    public void searchDocument(HelpCenterRequestType requestType) {
        Map<String, String> params = new ArrayMap<String, String>();
        params.put("query", getMvpView().getSearchKey());
        // putAll runs after the query is set, so a custom entry keyed "query" would replace the
        // search key.
        params.putAll(getMvpView().getCustomMap());
        requestCategories(requestType, params);
    }

    public final void parseResult(String result) {
        Result<HelpCenterItemCategory> resultObj = Result.fromJson(result, HelpCenterItemCategory.class);
        // When fromJson returns null, nothing is passed to the view.
        if (resultObj != null) {
            int code = resultObj.getCode();
            // total stays 1 unless next_page is positive. A non-zero code still reaches the view,
            // with an empty list and a total of 1.
            int total = 1;
            List<HelpCenterItem> items = new ArrayList<>();
            if (code == 0) {
                HelpCenterItemCategory category = resultObj.getData();
                if (category != null) {
                    if (category.getCategories() != null) {
                        items.addAll(category.getCategories());
                    }
                    if (category.getNext_page() > 0) {
                        total = category.getNext_page();
                    }
                }
            }
            IHelpCenterView view = getMvpView();
            IHelpCenterBaseView.ResultHandler.handleList(code, resultObj.getMessage(), total, items, view);
        }
    }

    public final void requestCategories(HelpCenterRequestType requestType, Map<String, String> param) {
        // The view is checked first, because every following call goes through getMvpView().
        checkViewAttached();
        getMvpView().showLoading("");

        HelpCenterUseCase.HelpCenterRequest request = new HelpCenterUseCase.HelpCenterRequest(requestType, param);
        // The loader is one shared instance. The request and callback are set on it just before
        // run, so a later call replaces the settings of an earlier one.
        loader.setRequest(request);
        loader.setCallback(new HelpCenterCallback(HelpCenterPresenter.this, requestType));
        loader.run();
    }
}
