/*
 * Relays a contact search result or failure from the subscriber chain to a Callback2 listener.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.SearchContactData;

public class ContactSearchSubscriber extends ApiErrorSubscriber<SearchContactData> {
    public final TeacherApiClient client;
    public final ApiClient2.Callback2 listener;

    public ContactSearchSubscriber(TeacherApiClient client, ApiClient2.Callback2 listener) {

        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onNextDo(SearchContactData searchContactData) {
        listener.onSuccess(searchContactData);
    }

    @Override
    public void onError(Throwable throwable) {
        // Runs the base class's error handling before the listener is told, so both see every
        // failure.
        super.onError(throwable);
        listener.onError(throwable);
    }
}
