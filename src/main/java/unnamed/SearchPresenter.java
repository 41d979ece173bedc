/*
 * Presenter for contact search. It issues paged requests for classmates, campus media and
 * teachers, 20 results per page, and hands each result to its own subscriber. It also builds the
 * Discover entry from the current tenant. Each request type has a flag that blocks a second
 * request of that type while one runs, and the static setters write those flags from outside. The
 * getBaseView accessors all return the same view.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.Discover;
import com.belnevia.solrifen.plus.ui.contact.search.SearchContract;

public class SearchPresenter extends BasePresenter2<SearchContract.View> implements SearchContract.Presenter {
    // 是否加载中，防止重复请求
    public boolean loadingClassmates = false;
    public boolean loadingMedia = false;
    public boolean loadingTeacher = false;

    public SearchPresenter(@NonNull SearchContract.View mBaseView) {
        this.mBaseView = mBaseView;

    }

    /**
     * Writes the flag and returns the written value. Until it is set back to false, getClassmates
     * returns without requesting.
     */
    public static boolean setLoadingClassmates(SearchPresenter presenter, boolean loading) {
        presenter.loadingClassmates = loading;
        return loading;
    }

    public static IBaseView getBaseView2(SearchPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView3(SearchPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView4(SearchPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView5(SearchPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView6(SearchPresenter presenter) {
        return presenter.mBaseView;
    }

    @Override
    public void getClassmates(String searchContent, int pageNumber) {
        // The flag is set before the request starts, so a call made while waiting is dropped, not
        // queued.
        if (loadingClassmates) {
            return;
        }
        loadingClassmates = true;
        // The search uses only text and paging; the four leading filters are passed as null.
        makeRequest(mBaseUserApi.getClassmates(null, null, null, null, searchContent, 20, pageNumber), new ClassmateSearchSubscriber(this));
    }

    // 获取发现
    @Override
    public void getDiscover() {
        TenantInfo tenantInfo = SystemManager.getInstance().getTenantInfo();
        // Without tenant info, no Discover is built and the view is not called.
        if (null != tenantInfo) {
            Discover discover = new Discover(tenantInfo);
            if (null != mBaseView) {
                mBaseView.showDiscover(discover);
            }
        }
    }

    @Override
    public void getMedia(String searchContent, int pageNumber) {
        if (loadingMedia) {
            return;
        }
        loadingMedia = true;
        makeRequest(mBaseUserApi.getCampusMedia(searchContent, 20, pageNumber), new SearchUserSubscriber(this));
    }

    @Override
    public void getTeacher(String searchContent, int pageNumber) {
        if (loadingTeacher) {
            return;
        }
        loadingTeacher = true;
        makeRequest(mBaseUserApi.getTeacher(searchContent, null, 20, pageNumber), new TeacherSearchCallback(this));
    }

    /**
     * Like getBaseView2 to getBaseView6, this returns mBaseView.
     */
    public static IBaseView getBaseView1(SearchPresenter presenter) {
        return presenter.mBaseView;
    }

    /**
     * Until this clears the flag, getTeacher returns without requesting; the same holds for
     * setLoadingMedia and getMedia.
     */
    public static boolean setLoadingTeacher(SearchPresenter presenter, boolean loading) {
        presenter.loadingTeacher = loading;
        return loading;
    }

    public static boolean setLoadingMedia(SearchPresenter presenter, boolean loading) {
        presenter.loadingMedia = loading;
        return loading;
    }
}
