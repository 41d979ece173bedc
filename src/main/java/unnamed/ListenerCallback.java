/*
 * Bridges an ApiErrorSubscriber to an ApiClient2.Callback2. Success data goes to onSuccess, and
 * errors run the base handling first, then reach the listener's onError.
 */
package unnamed;

public class ListenerCallback extends ApiErrorSubscriber<Object> {

    public final TeacherApiClient teacherApiClient;

    public final ApiClient2.Callback2 listener;

    public ListenerCallback(TeacherApiClient teacherApiClient, ApiClient2.Callback2 listener) {
        this.teacherApiClient = teacherApiClient;
        this.listener = listener;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        listener.onError(e);
    }

    @Override
    public void onNextDo(Object data) {
        listener.onSuccess(data);
    }
}
