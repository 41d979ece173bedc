/*
 * Subscription hook that holds either a presenter or an API client, with the other left null;
 * accept receives the Disposable and does nothing with it.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class DisposableConsumer implements Consumer<Disposable> {

    public final BasePresenter2 presenter;
    public final ApiClient2 helper;

    public DisposableConsumer(BasePresenter2 presenter) {
        this.presenter = presenter;
        this.helper = null;
    }

    public DisposableConsumer(ApiClient2 amp) {
        this.presenter = null;
        this.helper = amp;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
    }
}
