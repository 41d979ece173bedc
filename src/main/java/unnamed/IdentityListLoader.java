package unnamed;

import com.belnevia.solrifen.plus.api.LoginV5Api;
import com.belnevia.solrifen.plus.model.LoginV5Result;

import java.util.List;

/**
 * 取当前账号的身份列表（LoginV5Api.identityList），交给回调；失败时回调得到 null。
 */
public class IdentityListLoader {

    public interface IdentityListCallback {
        void showIdentities(List<LoginV5Result> result);
    }

    private final IdentityListCallback callback;

    public IdentityListLoader(IdentityListCallback callback) {
        this.callback = callback;
    }

    public void getIdentityList() {
        LoginV5Api api = ApiClient2.getInstance().getService(LoginV5Api.class);
        ApiClient2.getInstance().makeRequest(api.identityList(), new ApiErrorSubscriber<List<LoginV5Result>>() {
            @Override
            public void onNextDo(List<LoginV5Result> result) {
                callback.showIdentities(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.showIdentities(null);
            }
        });
    }
}
