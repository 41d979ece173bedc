/*
 * Consumer of a Disposable that keeps a presenter reference; its accept callback takes no action
 * on the disposable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class DisposableAcceptor implements Consumer<Disposable> {
    public final BasePresenter2 presenter;

    public DisposableAcceptor(BasePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
    }
}
