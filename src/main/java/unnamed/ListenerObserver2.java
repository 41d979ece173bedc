/*
 * Adapts an ApiErrorSubscriber to a Callback2 listener. Values go to onSuccess, and errors pass
 * through the base error handling before reaching the listener's onError.
 */
package unnamed;

public class ListenerObserver2 extends ApiErrorSubscriber<Object> {

    public final ApiClient2.Callback2 listener;

    public final TeacherApiClient client;

    public ListenerObserver2(TeacherApiClient client, ApiClient2.Callback2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onError(Throwable e) {
        super.onError((e));
        listener.onError((e));
    }

    @Override
    public void onNextDo(Object t) {
        listener.onSuccess((t));
    }
}
