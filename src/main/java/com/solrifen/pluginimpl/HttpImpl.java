/*
 * Forwards every action to the UI plugin implementation that getUIViewPlugin returns. The call
 * runs on Cordova's thread pool as customMethod with the HTTP type code, and the activity and
 * callback are passed in a map for that implementation to answer. With no UI plugin, execute
 * returns false and Cordova treats the action as unhandled.
 */
package com.solrifen.pluginimpl;

import java.util.HashMap;
import java.util.Map;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;

public class HttpImpl extends BaseCordovaPlugin {

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        return checkProxy(action, args, callbackContext);
    }

    private boolean checkProxy(final String action, final JSONArray args, final CallbackContext callbackContext) {
        final IUIViewPlugin uiPluginImpl = getUIViewPlugin();
        if (uiPluginImpl == null) {
            return false;
        }
        cordova.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> extraParam = new HashMap<String, Object>();
                extraParam.put("activity",getActivity());
                extraParam.put("callbackContext",callbackContext);
                uiPluginImpl.customMethod(IUIViewPlugin.HTTP,action,args, extraParam);
            }
        });
        // True is returned before the forwarded call has run.
        return true;
    }

    @Override
    public int getPluginType() {
        return IUIViewPlugin.HTTP;
    }
}
