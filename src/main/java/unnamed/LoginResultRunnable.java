/*
 * Handles a login server response on a Runnable. When the error field is 0 and data.user exists,
 * it stores the user token and id, marks the account as logged in, resets the cache, sends the id
 * to KF5SDKManager and notifies the task's listener. A nonzero error shows the server's message in
 * a short toast. A JSONException is printed and swallowed, so the listener is not called in that
 * case.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.belnevia.solrifen.plus.ui.kf5.KF5SDKManager;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResultRunnable implements Runnable {
        public final LoginTask host;
        public final String result;
        public LoginResultRunnable(LoginTask host, String result) {
            this.host = host;
            this.result = result;
        }
        @Override
        public void run() {
            try {
                Context context = host.context;
                JSONObject res = JsonUtils.parseJsonObject(result);
                if (JsonUtils.getInt(res, "error") == 0) {
                    JSONObject data = JsonUtils.getJsonObject(res, "data");
                    JSONObject user = JsonUtils.getJsonObject(data, "user");
                    // A success response with no user object does nothing: no state is stored and
                    // the listener is not called.
                    if (user != null) {
                        // getString and getInt throw JSONException when a key is missing, which
                        // skips every step below, including the token store.
                        String userToken = user.getString("userToken");
                        int id = user.getInt("id");
                        AccountConfig.setUserToken(userToken);
                        AccountConfig.setUserId(id);
                        // The login state is saved under host.userInfo.id, the locally held user,
                        // and not under the id from the response.
                        AccountConfig.saveLoginState(host.userInfo.id, true);
                        CacheManager.reset(context);
                        KF5SDKManager.uploadKf5Id(id + "");

                        if (host.listener != null) {
                            host.listener.onSuccess();
                        }
                    }
                } else {
                    // res is null-checked only on this branch before the message is read;
                    // optString returns an empty string when the key is missing.
                    if (res != null) {
                        String message = res.optString("message");
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
