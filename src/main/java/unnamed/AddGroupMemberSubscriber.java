package unnamed;

/**
 * Hands the unwrapped Object of a TeacherApiClient request to the caller's callback; errors go to
 * the base handling first, then to the callback.
 */
public class AddGroupMemberSubscriber extends ApiErrorSubscriber<Object> {

    public final TeacherApiClient client;
    public final ApiClient2.Callback2<Object> listener;

    public AddGroupMemberSubscriber(TeacherApiClient client, ApiClient2.Callback2<Object> listener) {
        super();
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onNextDo(Object data) {
        listener.onSuccess(data);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        listener.onError(e);
    }
}
