/*
 * Adapts this subscriber to a Callback2 listener. A received notice goes to onSuccess, and an
 * error goes to onError after the base handling.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.TeacherNotice;

public class TeacherNoticeObserver extends ApiErrorSubscriber<TeacherNotice> {

    public final TeacherApiClient teacherApiClient;

    public final ApiClient2.Callback2 listener;

    public TeacherNoticeObserver(TeacherApiClient teacherApiClient,
                                 ApiClient2.Callback2 listener) {
        this.teacherApiClient = teacherApiClient;
        this.listener = listener;
    }

    @Override
    public void onNextDo(TeacherNotice response) {

        // The notice is passed as is, without checking it.
        listener.onSuccess(response);
    }

    @Override
    public void onError(Throwable t) {
        // The base error handling runs first, then the listener is told.
        super.onError(t);
        listener.onError(t);
    }
}
