/*
 * Cordova plugin that forwards JavaScript actions to the UI plugin supplied by the host activity.
 * execute passes each call to checkProxy, which maps the action name to a CpdailyAction. It stores
 * the callback for the quit-tribe listener, runs six named actions on Cordova's thread pool
 * through executeNewThread, and calls the rest synchronously. The plugin registers with the
 * default EventBus on initialize and unregisters on destroy, and onQuitTribe replies on the stored
 * callback.
 */
package com.solrifen.pluginimpl;

import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

import unnamed.QuitTribeEvent;
import org.greenrobot.eventbus.Subscribe;

public class CpDailyImpl extends BaseCordovaPlugin {

    //临时存储  JS主动调用的Callbackcontext
    public CallbackContext quitTribeContext;


    /**
     * Returning false when there is no UI plugin makes Cordova report the action as invalid to
     * JavaScript.
     */
    private boolean checkProxy(String action, final JSONArray args, final CallbackContext callbackContext) {
        final IUIViewPlugin uiPlugin = getUIViewPlugin();
        if (uiPlugin == null) return false;
        // valueOf throws IllegalArgumentException for a name outside the enum, and nothing here
        // catches it.
        final IUIViewPlugin.CpdailyAction cpdailyAction = IUIViewPlugin.CpdailyAction.valueOf(action);
        if (cpdailyAction == IUIViewPlugin.CpdailyAction.onQuitTribeListener){
            // Only the latest callback is kept; a second registration replaces the first.
            quitTribeContext = callbackContext;
            return true;
        }else {
            // The map carries the activity and the callback, so the UI plugin can reply on its
            // own.
            Map<String, Object> map = new HashMap<>();
            map.put("activity", getActivity());
            map.put("callbackContext", callbackContext);
            if (cpdailyAction == IUIViewPlugin.CpdailyAction.uploadToOSS
                    || cpdailyAction == IUIViewPlugin.CpdailyAction.checkPublishFresh
                    || cpdailyAction == IUIViewPlugin.CpdailyAction.mainAppListChange
                    || cpdailyAction == IUIViewPlugin.CpdailyAction.getImagesInfo
                    || cpdailyAction == IUIViewPlugin.CpdailyAction.formatImageToBase64
                    || cpdailyAction == IUIViewPlugin.CpdailyAction.parseInfoFromHTML) {

                Log.i("上传测试日志:", "调用 uploadToOSS % args " + args.optString(0));
                // These actions run off the UI thread, and executeNewThread or the UI plugin must
                // reply on the callback.
                cordova.getThreadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        executeNewThread(action, args, callbackContext, cpdailyAction, uiPlugin, map);
                    }
                });
            } else {
                //other task
                try {

                    // customMethod always receives the fixed first argument 1 here.
                    String s = uiPlugin.customMethod(1, action, args, map);

                    // Actions marked isNeedLife get no reply here; the reply is left to whatever
                    // uses the callbackContext from the map.
                    if (!cpdailyAction.isNeedLife()) {
                        // String.valueOf turns a null result into the text "null".
                        callbackContext.success(String.valueOf(s));
                    }
                } catch (Exception e) {
                    // Any exception from customMethod is reported with the same fixed message.
                    callbackContext.error("json解析错误");
                    Log.e("checkProxy-", e.getMessage(), e);

                }
            }
            return true;

        }
    }


    private void executeNewThread(String action, JSONArray args, CallbackContext callbackContext, IUIViewPlugin.CpdailyAction cpdailyAction, IUIViewPlugin uiPlugin,Map<String, Object> map ) {

        // Upload uses only the first argument from the JavaScript call.
        if (cpdailyAction == IUIViewPlugin.CpdailyAction.uploadToOSS) {
            UploadFileImpl uploadFile = new UploadFileImpl(args.optString(0), callbackContext, this.cordova.getActivity(), null);
            uploadFile.uploadFile();
        } else if (cpdailyAction == IUIViewPlugin.CpdailyAction.mainAppListChange) {
            try {

                String result = uiPlugin.customMethod(1, action, args, map);
                // A null or empty result sends nothing, and a result that is not a JSON array only
                // logs the JSONException.
                if (!TextUtils.isEmpty(result)) {
                    callbackContext.success(new JSONArray(result));
                }
            } catch (JSONException e) {
                Log.e("checkProxy-", e.getMessage(), e);


            }

        } else {
            // For the remaining threaded actions the return value is ignored, so any reply comes
            // through the callback in the map.
            uiPlugin.customMethod(1, action, args, map);
        }

    }


    @Override
    public boolean execute(String action, JSONArray data, CallbackContext callbackContext) throws JSONException {
        return checkProxy(action, data, callbackContext);
    }

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {

        super.initialize(cordova, webView);
        // The isRegistered guard avoids the exception EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int getPluginType() {
        return 1;
    }

    /**
     * EventBus delivers this on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuitTribe(QuitTribeEvent event) {
        if (quitTribeContext != null) {
            //sendPluginResult
            PluginResult pluginResult = new PluginResult(PluginResult.Status.OK);
            // keepCallback leaves the JavaScript callback open, so each later event can be
            // delivered on it again.
            pluginResult.setKeepCallback(true);
            quitTribeContext.sendPluginResult(pluginResult);
        }
    }


}
