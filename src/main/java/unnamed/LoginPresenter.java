package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.schoolmedia.SchoolMediaLoginContract;

import java.util.HashMap;
import java.util.Map;

/**
 * Signs in to a school media account with the account and password typed on
 * SchoolMediaLoginFragment, and tells the view how it went.
 */
public class LoginPresenter extends BasePresenter2<SchoolMediaLoginContract.View> implements SchoolMediaLoginContract.Presenter {

    public LoginPresenter(@NonNull SchoolMediaLoginContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    @Override
    public void login(String username, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        makeRequest(mBaseMediaApi.login(params), new ApiErrorSubscriber<Object>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                alertApiErrorMsg(mBaseView, e);
            }

            @Override
            public void onNextDo(Object result) {
                if (mBaseView != null) {
                    mBaseView.alertSuccess("登录成功");
                }
            }
        });
    }
}
