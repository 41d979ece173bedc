package unnamed;

import com.belnevia.solrifen.plus.model.TeacherNotice;

/**
 * Hands the unwrapped TeacherNotice.InformationEntity of a TeacherApiClient request to the caller's callback; errors go to
 * the base handling first, then to the callback.
 */
public class InformDetailSubscriber extends ApiErrorSubscriber<TeacherNotice.InformationEntity> {

    public final TeacherApiClient client;
    public final ApiClient2.Callback2<TeacherNotice.InformationEntity> listener;

    public InformDetailSubscriber(TeacherApiClient client, ApiClient2.Callback2<TeacherNotice.InformationEntity> listener) {
        super();
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onNextDo(TeacherNotice.InformationEntity data) {
        listener.onSuccess(data);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        listener.onError(e);
    }
}
