/*
 * Forwards social actions from the web layer to the UI view plugin. The activity and callback
 * context go in a map to its customMethod with the type value 7, which getPluginType also returns.
 * When the action does not need the lifecycle, the string customMethod returns is sent as the
 * success result; otherwise no reply is sent here.
 */
package com.solrifen.pluginimpl;

import java.util.HashMap;
import java.util.Map;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;

public class SocialImpl extends BaseCordovaPlugin {


    @Override
    public boolean execute(String action, JSONArray data, CallbackContext callbackContext) throws JSONException {
        return this.checkProxy(action, data, callbackContext);
    }

    private boolean checkProxy(String action, JSONArray data,
                               CallbackContext callbackContext) {

        IUIViewPlugin uiPugin = getUIViewPlugin();
        if (null == uiPugin) {
            return false;
        }

        IUIViewPlugin.SocialAction entity;
        try {
            // Names without a matching SocialAction constant make valueOf throw, so execute
            // returns false for them.
            entity = IUIViewPlugin.SocialAction.valueOf(action);
        } catch (IllegalArgumentException e) {
            return false;
        }
        Map params = new HashMap();
        params.put("activity",getActivity());
        params.put("callbackContext",callbackContext);
        String isSuccess = uiPugin.customMethod(7, action, data, params);

        if (!entity.isNeedLife()){
            callbackContext.success(isSuccess);
        }

        return true;
    }

    @Override
    public int getPluginType() {
        return 7;
    }



}
