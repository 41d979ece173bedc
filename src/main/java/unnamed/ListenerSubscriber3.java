/*
 * Adapts an API subscription to a Callback2 listener. Each next value is passed to onSuccess, and
 * each error runs the base handling first and then reaches onError.
 */
package unnamed;

public class ListenerSubscriber3 extends ApiErrorSubscriber<Object> {

    public final TeacherApiClient client;
    public final ApiClient2.Callback2 listener;

    public ListenerSubscriber3(TeacherApiClient client, ApiClient2.Callback2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onNextDo(Object o) {
        listener.onSuccess(o);
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        listener.onError(t);
    }
}
