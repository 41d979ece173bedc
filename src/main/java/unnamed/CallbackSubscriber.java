/*
 * Adapts an ApiErrorSubscriber to an ApiClient2.Callback2: values go to onSuccess, and errors pass
 * through the base class's handling before reaching onError.
 */
package unnamed;

public class CallbackSubscriber extends ApiErrorSubscriber<Object> {
    public final TeacherApiClient apiClient;
    public final ApiClient2.Callback2 listener;

    public CallbackSubscriber(final TeacherApiClient apiClient, final ApiClient2.Callback2 listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void onError(final Throwable t) {
        super.onError(t);
        this.listener.onError(t);
    }

    @Override
    public void onNextDo(final Object o) {
        this.listener.onSuccess(o);
    }
}
