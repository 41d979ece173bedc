/*
 * Base for Maybe sources: subscribe checks the observer, lets the plugin hook wrap or replace it,
 * and hands the result to the subclass's subscribeActual, turning other failures into a
 * NullPointerException that carries the cause.
 */
package unnamed;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

public abstract class AbstractMaybe<T> implements MaybeSource<T>
{
    public final void subscribe(final MaybeObserver<? super T> observer) {
        Functions2.requireNonNull(observer, "observer is null");
        final MaybeObserver<? super T> onSubscribe = PluginHooks.wrapMaybeObserver(this, observer);
        Functions2.requireNonNull(onSubscribe, "observer returned by the RxJavaPlugins hook is null");
        try {
            this.subscribeActual((MaybeObserver<? super T>)onSubscribe);
        }
        catch (NullPointerException ex) {
            throw ex;
        }
        catch (Throwable e) {
            // Exceptions.throwIfFatal sees the error first; anything it lets through is wrapped,
            // with the original kept as the cause.
            Exceptions.throwIfFatal(e);
            final NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }

    public abstract void subscribeActual(final MaybeObserver<? super T> observer);
}
