/*
 * Adapts a group search subscription to a plain callback, passing the data on success and the
 * error on failure.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.SearchGroupData;

public class SearchGroupCallback extends ApiErrorSubscriber<SearchGroupData> {
    public final TeacherApiClient client;
    public final ApiClient2.Callback2 listener;

    public SearchGroupCallback(TeacherApiClient client, ApiClient2.Callback2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onNextDo(SearchGroupData groupData) {
        this.listener.onSuccess(groupData);
    }

    @Override
    public void onError(Throwable e) {
        // The base class handles the error first, then the listener gets the same throwable.
        super.onError(e);
        this.listener.onError(e);
    }
}
