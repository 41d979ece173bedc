/*
 * Coroutine context with no elements. get finds nothing, fold returns the initial value, plus
 * returns the other context and minusKey returns itself.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.experimental.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class NullCoroutineContext implements CoroutineContext {
    public static NullCoroutineContext INSTANCE;

    static {
        // The constructor stores itself in INSTANCE, so this creates the shared instance at class
        // load.
        new NullCoroutineContext();
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        // Like the other overrides, this throws through Intrinsics on a null argument before
        // returning.
        Intrinsics.checkParameterIsNotNull(key, "key");
        return null;
    }

    @Override
    public <R> R fold(R r, Function2<? super R, ? super Element, ? extends R> function2) {
        Intrinsics.checkParameterIsNotNull(function2, "operation");
        return r;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }

    public NullCoroutineContext() {
        INSTANCE = this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkParameterIsNotNull(coroutineContext, "context");
        return coroutineContext;
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return this;
    }
}
