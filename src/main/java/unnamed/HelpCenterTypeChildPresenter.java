/*
 * Builds request parameters from the attached view and hands them to the document use case.
 * Listing puts the view's post id under "forum_id", and searching puts the search key under
 * "query". The view's custom map is added afterwards, so a custom entry with the same key replaces
 * the built one. loadData checks attachment, shows loading, then configures and runs the use case.
 */
package unnamed;

import android.support.v4.util.ArrayMap;

import com.kf5.sdk.helpcenter.entity.HelpCenterRequestType;
import com.kf5.sdk.helpcenter.mvp.presenter.IHelpCenterTypeChildPresenter;
import com.kf5.sdk.helpcenter.mvp.view.IHelpCenterTypeChildView;
import com.kf5.sdk.system.mvp.presenter.BasePresenter;

import java.util.Map;

/**
 *
 * 根据文库或者问答类容获取内容请求逻辑处理
 *
 */
public class HelpCenterTypeChildPresenter extends BasePresenter<IHelpCenterTypeChildView> implements IHelpCenterTypeChildPresenter {
    public DocumentUseCase dataLoader;


    public HelpCenterTypeChildPresenter(DocumentUseCase dataLoader) {
        this.dataLoader = dataLoader;
    }

    @Override
    public void getPostListById(HelpCenterRequestType requestType) {
        Map<String,String > arrayMap=new ArrayMap<>();
        arrayMap.put("forum_id",String.valueOf(getMvpView().getPostId()));
        arrayMap.putAll(getMvpView().getCustomMap());
        loadData(new DocumentUseCase.DocumentRequest(requestType,arrayMap));
    }

    @Override
    public void searchDocument(HelpCenterRequestType requestType) {
        Map<String,String> arrayMap=new ArrayMap<>();
        arrayMap.put("query",getMvpView().getSearchKey());
        arrayMap.putAll(getMvpView().getCustomMap());
        loadData(new DocumentUseCase.DocumentRequest(requestType,arrayMap));
    }

    /**
     * 加载数据
     */
    public final void loadData(DocumentUseCase.DocumentRequest requestValue){
        checkViewAttached();
        getMvpView().showLoading("");
        dataLoader.setRequestValues(requestValue);
        // A new HelpCenterCallback2 bound to this presenter is set on each load, after the request
        // values and before run.
        dataLoader.setUseCaseCallback(new HelpCenterCallback2(this));
        dataLoader.run();
    }
}
