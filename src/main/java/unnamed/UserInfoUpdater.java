package unnamed;

import com.kf5.sdk.system.internet.HttpRequestCallBack;

import java.util.Map;

/**
 * Updates the customer-service (KF5) profile of the logged-in user, e.g. a new phone number.
 */
public class UserInfoUpdater extends BaseApi {

    public static UserInfoUpdater instance;

    public static synchronized UserInfoUpdater getInstance() {
        if (instance == null) {
            instance = new UserInfoUpdater();
        }
        return instance;
    }

    /**
     * Adds "userToken" to the caller's map, which must be mutable. The callback may be null.
     */
    public void updateUserInfo(Map<String, String> fields, HttpRequestCallBack callBack) {
        fields.put("userToken", AccountConfig.getUserToken());
        sendRequest(ApiUrls.updateUserUrlFor(AccountConfig.getHelpAddress()), fields, callBack);
    }
}
