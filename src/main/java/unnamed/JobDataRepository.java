package unnamed;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.belnevia.solrifen.plus.model.Option;
import com.belnevia.solrifen.plus.ui.job.option.OptionContract;
import com.google.gson.JsonObject;
import com.module.basis.util.ui.UIUtils;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the two-level option picker (languages, certificates): the options come from the
 * bundled job database, the edited resume section goes to the server.
 */
public class JobDataRepository extends BasePresenter2<OptionContract.View> implements OptionContract.Presenter {
    public AssetsDatabaseManager dbHelper;

    public JobDataRepository(@NonNull OptionContract.View mBaseView) {
        this.mBaseView = mBaseView;
        dbHelper = new AssetsDatabaseManager(UIUtils.getContext());
    }

    public AssetsDatabaseManager getDbHelper() {
        return dbHelper;
    }

    @Override
    public void getOptions(final RecyclerView rv, String parentId, int type) {
        Observable.create(new OptionsLoader(this, type, parentId))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorSubscriber<List<Option>>() {
                    @Override
                    public void onNextDo(List<Option> options) {
                        if (mBaseView != null) {
                            mBaseView.showOptions(rv, options);
                        }
                    }
                });
    }

    @Override
    public void update(JsonObject jsonObject) {
        makeRequest(mBaseJobApi.updateResume(jsonObject), new ApiErrorSubscriber<Object>() {
            @Override
            public void onNextDo(Object result) {
                if (mBaseView != null) {
                    mBaseView.updateSuccess();
                }
            }
        });
    }
}
