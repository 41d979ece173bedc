package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryAllDeptsData;

/**
 * Hands the unwrapped QueryAllDeptsData of a TeacherApiClient request to the caller's callback; errors go to
 * the base handling first, then to the callback.
 */
public class QueryAllDeptsSubscriber extends ApiErrorSubscriber<QueryAllDeptsData> {

    public final TeacherApiClient client;
    public final ApiClient2.Callback2<QueryAllDeptsData> listener;

    public QueryAllDeptsSubscriber(TeacherApiClient client, ApiClient2.Callback2<QueryAllDeptsData> listener) {
        super();
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onNextDo(QueryAllDeptsData data) {
        listener.onSuccess(data);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        listener.onError(e);
    }
}
