package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptorSearchContract;
import com.google.gson.JsonObject;

/**
 * Searches colleagues by keyword for the receiver picker, 20 a page.
 */
public class AcceptorSearchPresenter extends BasePresenter2<AcceptorSearchContract.View> implements AcceptorSearchContract.Presenter {

    public Amp3Api api;

    public AcceptorSearchPresenter(@NonNull AcceptorSearchContract.View view) {
        mBaseView = view;
        api = TeacherVersionUtils.getAmp3Api();
    }

    /**
     * The category only chooses the screen's hint; every category searches contacts.
     */
    public void searchContact(String category, String keyword, int page) {
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) return;
        JsonObject query = new JsonObject();
        query.addProperty("pageNumber", page);
        query.addProperty("pageSize", 20);
        query.addProperty("keyword", keyword);
        TeacherApiClient.getInstance().searchContact(query, new SearchContactCallback2(this, keyword));
    }
}
