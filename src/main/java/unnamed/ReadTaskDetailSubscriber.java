package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.ReadTaskDetailBean;

/**
 * Hands the unwrapped ReadTaskDetailBean of a TeacherApiClient request to the caller's callback; errors go to
 * the base handling first, then to the callback.
 */
public class ReadTaskDetailSubscriber extends ApiErrorSubscriber<ReadTaskDetailBean> {

    public final TeacherApiClient client;
    public final ApiClient2.Callback2<ReadTaskDetailBean> listener;

    public ReadTaskDetailSubscriber(TeacherApiClient client, ApiClient2.Callback2<ReadTaskDetailBean> listener) {
        super();
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onNextDo(ReadTaskDetailBean data) {
        listener.onSuccess(data);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        listener.onError(e);
    }
}
