package unnamed;

import com.module.basis.util.log.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * End of storing received notices in the local database: nothing waits for it, a failure is
 * only logged.
 */
public class SaveNoticeResultSubscriber implements Observer<Object> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e("save teacher notices failed: " + e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
