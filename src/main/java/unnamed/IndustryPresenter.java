/*
 * Loads industry data for the IndustryContract view. getIndustries builds an Observable from
 * IndustryDictSubscriber with the given string, subscribes on a new thread and delivers results on
 * the Android main thread to IndustryListCallback, which also gets the RecyclerView. Static
 * accessors return a given presenter's view and assets database manager.
 */
package unnamed;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.job.industry.IndustryContract;

public class IndustryPresenter extends BasePresenter2<IndustryContract.View> implements IndustryContract.Presenter {
    public AssetsDatabaseManager assetsDbManager;

    public IndustryPresenter(@NonNull IndustryContract.View mBaseView) {
        this.mBaseView = mBaseView;
        // The database manager is created once per presenter from UIUtils.getContext(), so it
        // exists before any getIndustries call.
        this.assetsDbManager = new AssetsDatabaseManager(UIUtils.getContext());
    }

    public static IBaseView getBaseView(IndustryPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseViewSecond(IndustryPresenter presenter) {
        return presenter.mBaseView;
    }

    public static AssetsDatabaseManager getAssetsDbManager(IndustryPresenter presenter) {
        return presenter.assetsDbManager;
    }

    @Override
    public void getIndustries(RecyclerView recyclerView, String str) {
        // Each call subscribes anew, so repeated calls each start their own thread.
        Observable.create(new IndustryDictSubscriber(this, str)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new IndustryListCallback(this, recyclerView));
    }
}
