/*
 * Parses the JSON response's "data" member with Gson into the list type supplied by
 * MsgStatusListType and hands it to the presenter's refreshMessageStatus.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.appmsglist.AppMessageListContract;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class AppMessageListStatusSubscriber extends ApiErrorSubscriber<JsonObject> {

    public final AppMessageListPresenter presenter;

    public AppMessageListStatusSubscriber(AppMessageListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(JsonObject o) {
        // Nothing is parsed or delivered while the presenter has no view.
        if (presenter.mBaseView != null) {
            presenter.refreshMessageStatus(new Gson().fromJson(o.get("data"), new MsgStatusListType(this).getType()));
        }
    }
}
