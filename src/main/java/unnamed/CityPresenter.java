/*
 * Presenter for the city view that loads region data from a database shipped in the app's assets.
 * getCities builds an Observable from a RegionLoader for the given id, runs it on a new thread,
 * and delivers results on the Android main thread to a CityListObserver bound to the RecyclerView.
 * The static accessors return the view and the database manager for a given presenter instance.
 */
package unnamed;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.job.city.CityContract;

public class CityPresenter extends BasePresenter2<CityContract.View> implements CityContract.Presenter {
    
    public AssetsDatabaseManager assetsDbManager;
    
    public CityPresenter(@NonNull CityContract.View mBaseView) {
        this.mBaseView = mBaseView;
        // 获得assets目录下的数据库管理器
        assetsDbManager = new AssetsDatabaseManager(UIUtils.getContext());
    }
    
    /**
     * This accessor and baseViewOf both return the same mBaseView field.
     */
    public static IBaseView getBaseView(CityPresenter presenter) {
        return presenter.mBaseView;
    }
    
    public static IBaseView baseViewOf(CityPresenter presenter) {
        return presenter.mBaseView;
    }
    
    public static AssetsDatabaseManager getAssetsDbManager(CityPresenter presenter) {
        return presenter.assetsDbManager;
    }
    
    // 获取城市列表数据
    @Override
    public void getCities(RecyclerView mRecyclerView, String id) {
        // Each call starts its own new thread. No subscription handle is kept, so a load that is
        // already running cannot be cancelled from here.
        Observable.create(new RegionLoader(this, id))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CityListObserver(this, mRecyclerView));
    }
    
    
}
