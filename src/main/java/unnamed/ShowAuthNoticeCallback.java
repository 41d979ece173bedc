/*
 * Passes the auth-notice query's outcome to an ApiClient2.Callback2: results go straight through,
 * and errors do too once the base class has handled them.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryAuthNoticeData;

public class ShowAuthNoticeCallback extends ApiErrorSubscriber<QueryAuthNoticeData> {
    public final TeacherApiClient apiClient;
    public final ApiClient2.Callback2 listener;

    public ShowAuthNoticeCallback(TeacherApiClient apiClient, ApiClient2.Callback2 success) {
        this.apiClient=apiClient;
        listener=success;
    }
@Override
public void onNextDo(QueryAuthNoticeData queryAuthNoticeData) {
    // The result reaches the listener unchanged, with no check for an attached view.
    listener.onSuccess(queryAuthNoticeData);
}
@Override
public void onError(Throwable ex) {
    // ApiErrorSubscriber's error handling runs before the listener is told.
    super.onError(ex);
    listener.onError(ex);
}


}
