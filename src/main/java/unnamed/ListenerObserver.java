/*
 * Passes API results to an ApiClient2.Callback2: each value goes to onSuccess, and errors run the
 * base error handling first and are then handed to onError.
 */
package unnamed;

public class ListenerObserver extends ApiErrorSubscriber<Object> {
    public final TeacherApiClient client;
    public final ApiClient2.Callback2 listener;

    public ListenerObserver(TeacherApiClient client, ApiClient2.Callback2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onNextDo(Object object) {
        listener.onSuccess(object);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        listener.onError(throwable);
    }
}
