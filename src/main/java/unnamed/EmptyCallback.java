/*
 * Subscriber that ignores every successful result and leaves all error handling to
 * ApiErrorSubscriber.
 */
package unnamed;

public final class EmptyCallback extends ApiErrorSubscriber<Object> {

    @Override
    public void onNextDo(Object obj) {

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
