package unnamed;

import com.belnevia.solrifen.plus.model.TeacherNotice;

/**
 * Hands the unwrapped TeacherNotice of a TeacherApiClient request to the caller's callback; errors go to
 * the base handling first, then to the callback.
 */
public class SearchNotiSubscriber extends ApiErrorSubscriber<TeacherNotice> {

    public final TeacherApiClient client;
    public final ApiClient2.Callback2<TeacherNotice> listener;

    public SearchNotiSubscriber(TeacherApiClient client, ApiClient2.Callback2<TeacherNotice> listener) {
        super();
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onNextDo(TeacherNotice data) {
        listener.onSuccess(data);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        listener.onError(e);
    }
}
