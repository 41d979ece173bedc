package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.SearchGroupData;

/**
 * Hands the unwrapped SearchGroupData of a TeacherApiClient request to the caller's callback; errors go to
 * the base handling first, then to the callback.
 */
public class SearchGroupCallback2 extends ApiErrorSubscriber<SearchGroupData> {

    public final TeacherApiClient client;
    public final ApiClient2.Callback2<SearchGroupData> listener;

    public SearchGroupCallback2(TeacherApiClient client, ApiClient2.Callback2<SearchGroupData> listener) {
        super();
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onNextDo(SearchGroupData data) {
        listener.onSuccess(data);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        listener.onError(e);
    }
}
