/*
 * Handles a login response string. When its "error" field is 0 and it carries a user object, the
 * code stores the token and id, marks the callback's user as logged in, resets the cache and
 * notifies the listener. Any other error code retries the login through the SDK manager with the
 * callback's context, parameters and listener. JSON failures are only printed.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.kf5.KF5SDKManager;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginRunnable implements Runnable {
    public final Kf5LoginCallback callback;
    public final String result;

    public LoginRunnable(Kf5LoginCallback callback, String result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            JSONObject resultJson = JsonUtils.parseJsonObject(result);
            if (JsonUtils.getInt(resultJson, "error").intValue() == 0) {
                JSONObject data = JsonUtils.getJsonObject(resultJson, "data");
                JSONObject user = JsonUtils.getJsonObject(data, "user");
                // A success response without a user object does nothing, and the listener is not
                // called.
                if (user != null) {
                    // getString and getInt throw JSONException when a key is missing, which lands
                    // in the catch below before any state is saved.
                    String token = user.getString("userToken");
                    int id = user.getInt("id");
                    AccountConfig.setUserToken(token);
                    AccountConfig.setUserId(id);
                    // The login state is keyed by the callback's user info id, not by the id just
                    // read from the response.
                    AccountConfig.saveLoginState(callback.userInfo.id, true);
                    CacheManager.reset(callback.context);
                    if (callback.listener != null) {
                        callback.listener.onSuccess();
                    }
                }
            } else {
                KF5SDKManager.loginWithParams(callback.context, callback.map, callback.listener);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
