/*
 * Relays a group member query to a callback. Success data goes to onSuccess. Errors first go
 * through the base class's onError and then reach the callback's onError.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryGroupMemberData;

public class QueryGroupMemberSubscriber extends ApiErrorSubscriber<QueryGroupMemberData> {
    public final ApiClient2.Callback2 listener;
    public final TeacherApiClient client;

    public QueryGroupMemberSubscriber(TeacherApiClient teacherApiClient, ApiClient2.Callback2 callback2) {
        this.client = teacherApiClient;
        this.listener = callback2;
    }

    @Override
    public void onNextDo(QueryGroupMemberData queryGroupMemberData) {
        this.listener.onSuccess(queryGroupMemberData);
    }

    @Override
    public void onError(Throwable th) {
        // Base handling runs before the callback sees the error.
        super.onError(th);
        this.listener.onError(th);
    }
}
