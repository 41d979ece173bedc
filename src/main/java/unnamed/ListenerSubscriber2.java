/*
 * Passes an API subscription's result or error on to a Callback2 listener.
 */
package unnamed;

public class ListenerSubscriber2 extends ApiErrorSubscriber<Object> {
    public final TeacherApiClient apiClient;
    public final ApiClient2.Callback2 listener;

    public ListenerSubscriber2(TeacherApiClient apiClient, ApiClient2.Callback2 listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void onError(Throwable e) {
        // The base error handling runs first, and the listener is told afterwards.
        super.onError(e);
        this.listener.onError(e);
    }

    public void onNextDo(Object obj) {
        this.listener.onSuccess(obj);
    }
}
