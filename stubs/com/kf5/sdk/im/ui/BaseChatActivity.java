// Stand-in for KF5's BaseChatActivity, the base of the customer-service chat screen: whether the
// robot answers first (robotEnable) and the custom fields the app sends with chats and tickets.
package com.kf5.sdk.im.ui;

import android.os.Build;

import com.kf5.sdk.system.base.BaseActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseChatActivity extends BaseActivity {
    public static boolean robotEnable;

    /**
     * The custom fields ({"name", "value"} objects) that describe the user's device: its model and
     * Android version. forTicket tells whether the list goes into a ticket (the caller adds its own
     * ticket fields) or into a chat or log line; the device fields are the same for both.
     */
    public static JSONArray getCustomParams(boolean forTicket) {
        JSONArray array = new JSONArray();
        try {
            array.put(new JSONObject().put("name", "device").put("value", Build.MANUFACTURER + " " + Build.MODEL));
            array.put(new JSONObject().put("name", "system").put("value", "Android " + Build.VERSION.RELEASE));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array;
    }
}
