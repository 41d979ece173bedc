package unnamed;

/**
 * Forwards the request result to the listener.
 */
public class ResponseCallback extends ApiErrorSubscriber<Object> {

    public final TeacherApiClient client;

    public final ApiClient2.Callback2 listener;

    public ResponseCallback(TeacherApiClient client, ApiClient2.Callback2 groupParam) {
        this.client = client;
        this.listener = groupParam;
    }

    // Error handler: delegates to the parent error handler and forwards to the callback
    @Override
    public void onError(Throwable error) {
        // The parent handler runs first, then the listener gets the same error.
        super.onError(error);
        listener.onError(error);
    }

    // Delegates the success result to the wrapped callback
    @Override
    public void onNextDo(Object responseParam) {
        // The result goes to the listener unchanged; nothing is kept here.
        listener.onSuccess(responseParam);
    }
}
