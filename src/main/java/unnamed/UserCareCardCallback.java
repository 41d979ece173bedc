/*
 * Subscriber that passes the list of user care cards to the Callback2 listener on success, and on
 * failure passes the error to the listener after the base class's own error handling.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.UserCareCard;

import java.util.List;

public class UserCareCardCallback extends ApiErrorSubscriber<List<UserCareCard>> {

    public final TeacherApiClient apiClient;

    public final ApiClient2.Callback2<List<UserCareCard>> listener;

    public UserCareCardCallback(TeacherApiClient apiClient, ApiClient2.Callback2<List<UserCareCard>> listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void onError(Throwable e) {
        // The base class handles the error first, then the listener is told.
        super.onError(e);
        listener.onError(e);
    }

    @Override
    public void onNextDo(List<UserCareCard> serverCareCards) {
        listener.onSuccess(serverCareCards);
    }
}
