/*
 * Adapts a list-of-banners subscriber to a two-method callback. A successful emission is handed to
 * the listener's onSuccess, and an error goes to the listener's onError.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.BannerBean;

import java.util.List;

public class BannerListSubscriber extends ApiErrorSubscriber<List<BannerBean>>
{
    public final  ApiClient2.Callback2 listener;
    public final  TeacherApiClient apiClient;

    public BannerListSubscriber(TeacherApiClient paramApiClient, ApiClient2.Callback2 paramAmpCallback)
    {
        apiClient = paramApiClient;
        listener = paramAmpCallback;
    }

    @Override
    public void onError(Throwable paramThrowable)
    {
        // The parent subscriber handles the error first, and only then does the listener hear of
        // it.
        super.onError(paramThrowable);
        listener.onError(paramThrowable);
    }

    @Override
    public void onNextDo(List<BannerBean> paramList)
    {
        listener.onSuccess(paramList);
    }
}
