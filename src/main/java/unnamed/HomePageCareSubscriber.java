/*
 * Relays the result of the home-page care data request to a Callback2: the list goes to onSuccess,
 * and an error first runs the base class's handling, then reaches onError.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HomePageCareData;

import java.util.List;

/**
 * 获取homepage 关怀数据
 */

public class HomePageCareSubscriber extends ApiErrorSubscriber<List<HomePageCareData>> {

    public final TeacherApiClient apiClient;
    public final ApiClient2.Callback2 listener;

    public HomePageCareSubscriber(TeacherApiClient apiClient, ApiClient2.Callback2 listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        listener.onError(t);
    }

    @Override
    public void onNextDo(List<HomePageCareData> careDatas) {
        listener.onSuccess(careDatas);
    }
}
