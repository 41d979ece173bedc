package unnamed;

import com.belnevia.solrifen.plus.model.SendInformData;

/**
 * Hands the unwrapped SendInformData of a TeacherApiClient request to the caller's callback; errors go to
 * the base handling first, then to the callback.
 */
public class SendInformSubscriber extends ApiErrorSubscriber<SendInformData> {

    public final TeacherApiClient client;
    public final ApiClient2.Callback2<SendInformData> listener;

    public SendInformSubscriber(TeacherApiClient client, ApiClient2.Callback2<SendInformData> listener) {
        super();
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onNextDo(SendInformData data) {
        listener.onSuccess(data);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        listener.onError(e);
    }
}
