/*
 * Subscriber that bridges a stream of UserCareData lists to an ApiClient2.Callback2: each list is
 * passed to onSuccess and an error to onError.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.UserCareData;

import java.util.List;

public class UserCareListObserver extends ApiErrorSubscriber<List<UserCareData>> {

    public final TeacherApiClient apiClient;
    public final ApiClient2.Callback2<List<UserCareData>> listener;

    public UserCareListObserver(TeacherApiClient apiClient, ApiClient2.Callback2<List<UserCareData>> listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void onNextDo(List<UserCareData> userCareData) {
        listener.onSuccess(userCareData);
    }

    @Override
    public void onError(Throwable e) {
        // The base class's error handling runs first, then the callback receives the same
        // throwable.
        super.onError(e);
        listener.onError(e);
    }
}
