/*
 * Relays the result of a contact-data request to a Callback2 listener. A delivered value goes to
 * onSuccess, and an error first runs the base subscriber's handling and then reaches onError.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.AmpContactData;

public class ContactDataSubscriber extends ApiErrorSubscriber<AmpContactData> {
    public final ApiClient2.Callback2 listener;
    public final TeacherApiClient teacherApiClient;

    public ContactDataSubscriber(TeacherApiClient teacherApiClient, ApiClient2.Callback2 listener) {
        this.teacherApiClient = teacherApiClient;
        this.listener = listener;
    }

    @Override
    public void onNextDo(AmpContactData apiDataList) {
        listener.onSuccess(apiDataList);
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        listener.onError(t);
    }
}
