package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class DisposableConsumer implements Consumer<Disposable> {

    public final BasePresenter2 presenter;

    public DisposableConsumer(BasePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
    }
}
