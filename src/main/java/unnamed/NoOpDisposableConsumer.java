/*
 * RxJava callback that receives the Disposable of a subscription and does nothing with it, so
 * subscribing adds no side effect.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class NoOpDisposableConsumer implements Consumer<Disposable> {
    public final BasePresenter2 presenter;

    public NoOpDisposableConsumer(BasePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {

    }
}
