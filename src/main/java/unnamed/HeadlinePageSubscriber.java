/*
 * Forwards a headline page response to a Callback2 listener: onNextDo hands the data to onSuccess,
 * and onError passes the error on.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HeadlinePageDatas;

public class HeadlinePageSubscriber extends ApiErrorSubscriber<HeadlinePageDatas> {
    public final TeacherApiClient client;
    public final ApiClient2.Callback2 listener;

    public HeadlinePageSubscriber(final TeacherApiClient client, final ApiClient2.Callback2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onNextDo(final HeadlinePageDatas headlinePageDatas) {
        this.listener.onSuccess(headlinePageDatas);
    }
    
    @Override
    public void onError(final Throwable t) {
        // ApiErrorSubscriber handles the error before the listener does.
        super.onError(t);
        this.listener.onError(t);
    }
}
