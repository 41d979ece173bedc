/*
 * Consumer of RxJava Disposable objects that keeps an ApiClient2 reference; accept takes no action
 * on the disposable it receives.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class DisposableConsumer2 implements Consumer<Disposable> {
    public final ApiClient2 client;

    public DisposableConsumer2(ApiClient2 client) {
        this.client = client;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
    }
}
