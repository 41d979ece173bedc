/*
 * Subscriber whose onNextDo discards each value it receives.
 */
package unnamed;

public final class EmptyObserver extends ApiErrorSubscriber<Object> {
    public EmptyObserver() {

    }

    @Override
    public void onNextDo(Object o) {

    }
}
