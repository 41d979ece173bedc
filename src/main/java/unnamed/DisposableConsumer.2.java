package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class DisposableConsumer implements Consumer<Disposable> {

    public final AmpRequestHelper helper;

    public DisposableConsumer(AmpRequestHelper amp) {
        this.helper = amp;
    }

    /**
     * Keeps no reference to the subscription, so nothing here can cancel it.
     */
    @Override
    public void accept(Disposable disposable) throws Exception {
    }
}
