package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;

import java.util.List;

/**
 * Passes a successful list to the listener, and an error to the base class and then to the
 * listener.
 */
public class AppServiceListSubscriber extends ApiErrorSubscriber<List<AppService>> {
    public final ApiClient2.Callback2<List<AppService>> listener;
    public final TeacherApiClient apiClient;

    public AppServiceListSubscriber(TeacherApiClient apiClient, ApiClient2.Callback2<List<AppService>> listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        listener.onError(e);
    }

    @Override
    public void onNextDo(List<AppService> list) {
        listener.onSuccess(list);
    }
}
