/*
 * Presenter that loads users from a comma-separated id string, sending the request through
 * makeRequest to a subscriber bound to this presenter.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.userlist.UserListContract;

import java.util.HashMap;
import java.util.Map;

public class UserListPresenter extends BasePresenter2<UserListContract.View>
                                implements UserListContract.Presenter {


    public UserListPresenter(@NonNull UserListContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    @Override
    public void getUserList(String ids) {
        Map<String, Object> params = new HashMap<>();
        // For example "a,b" becomes the array [a, b]; a null ids throws.
        params.put("openIds", ids.split(","));

        makeRequest(mBaseUserApi.getUserList(params),
                new UserListSubscriber(this));
    }
}
