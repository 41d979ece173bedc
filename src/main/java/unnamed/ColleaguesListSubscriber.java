/*
 * Forwards the result of a colleagues-list request to a callback. Each delivered value goes to
 * onSuccess. An error is first passed through the base subscriber's own error handling and then to
 * the callback's onError.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.ColleaguesDatas;

public class ColleaguesListSubscriber extends ApiErrorSubscriber<ColleaguesDatas> {
    public final TeacherApiClient client;
    public final ApiClient2.Callback2 listener;

    public ColleaguesListSubscriber(TeacherApiClient client, ApiClient2.Callback2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onNextDo(ColleaguesDatas colleaguesDatas) {
        listener.onSuccess(colleaguesDatas);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        listener.onError(e);
    }
}
