/*
 * A Consumer for a subscription's Disposable that does nothing with it.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class EmptyDisposableConsumer implements Consumer<Disposable> {

    public final ApiClient2 client;

    public EmptyDisposableConsumer(ApiClient2 apiClient2) {
        client = apiClient2;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
    }
}
