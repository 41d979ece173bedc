/*
 * Presenter for the school screen. It sends two kinds of media request through the inherited
 * makeRequest and hands each response to its own subscriber, which is bound to this presenter.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.api.MediaApi;
import com.belnevia.solrifen.plus.ui.contact.school.SchoolContract;

public class SchoolPresenter extends BasePresenter2<SchoolContract.View> implements SchoolContract.Presenter {

    public SchoolPresenter(@NonNull SchoolContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    @Override
    public void getMediaList(String lastId, String direction, int size, int type) {
        // Media lists go through ApiClient2's MediaApi service, and direction is passed on to the
        // subscriber as well as to the request.
        makeRequest(ApiClient2.getInstance().getService(MediaApi.class)
                .getMediaList(lastId, direction, size, type),
                new SchoolMediaSubscriber(this, direction));
    }

    @Override
    public void getCampusMedia(int pageNo) {
        // Campus media uses the inherited mBaseUserApi, with a null first argument and a fixed
        // second argument of 20.
        makeRequest(mBaseUserApi.getCampusMedia(null, 20, pageNo),
            new CampusMediaSubscriber(this));
    }
}
