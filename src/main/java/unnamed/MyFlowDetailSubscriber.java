package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.FlowDetailInfo;

/**
 * Hands the unwrapped FlowDetailInfo of a TeacherApiClient request to the caller's callback; errors go to
 * the base handling first, then to the callback.
 */
public class MyFlowDetailSubscriber extends ApiErrorSubscriber<FlowDetailInfo> {

    public final TeacherApiClient client;
    public final ApiClient2.Callback2<FlowDetailInfo> listener;

    public MyFlowDetailSubscriber(TeacherApiClient client, ApiClient2.Callback2<FlowDetailInfo> listener) {
        super();
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onNextDo(FlowDetailInfo data) {
        listener.onSuccess(data);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        listener.onError(e);
    }
}
