/*
 * Adapts a subscriber for a UserBean request to a Callback2 listener. Each delivered UserBean goes
 * to onSuccess. Errors run the base class handling first and then reach the listener's onError.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.UserBean;

public class UserBeanCallback extends ApiErrorSubscriber<UserBean> {
    public final TeacherApiClient apiClient;
    public final ApiClient2.Callback2 listener;

    public UserBeanCallback(TeacherApiClient apiClient, ApiClient2.Callback2 listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    public void onNextDo(UserBean result) {
        this.listener.onSuccess(result);
    }

    public void onError(Throwable throwable) {
        super.onError(throwable);
        this.listener.onError(throwable);
    }
}
