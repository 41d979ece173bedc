package unnamed;

/**
 * Adapts an API subscription to an ApiClient2.Callback2, passing each result to onSuccess and each
 * error to onError after the base error handling.
 */
public class CallbackObserver extends ApiErrorSubscriber<Object> {
    private final ApiClient2.Callback2 listener;
    private final TeacherApiClient client;

    public CallbackObserver(TeacherApiClient client, ApiClient2.Callback2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onNextDo(Object o) {
        listener.onSuccess(o);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        listener.onError(e);
    }
}
