package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.innerinfo.InnerInfoContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Describe: 站内信的逻辑处理层. Pages of the stored inner messages (20 a page, page 0 the newest)
 * are read off the main thread and handed to the view.
 */
public class InnerInfoPresenter extends BasePresenter2<InnerInfoContract.View> implements InnerInfoContract.Presenter {

    public InnerInfoPresenter(@NonNull InnerInfoContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    @Override
    public void getInnerInfoFromDB(int startPosition) {
        composite.add(Observable.create(new InnerInfoObservable(this, startPosition))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new InnerInfoCallback(this)));
    }
}
