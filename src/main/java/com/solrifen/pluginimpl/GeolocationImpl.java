/*
 * Bridges JavaScript location calls to the location utilities, with execute dispatching on the
 * action name. One-shot position or address requests pass a permission check and are queued in two
 * parallel lists. The single listener created by the first startLocate call answers every queued
 * request at once. Watch registration streams updates from the shared LocationUtil instance, and
 * suggestion search turns a SuggestionResult into parallel lists. Results of Cordova's own
 * permission requests go to the callbackContext field, which every execute call replaces. The
 * static locationBD holds the latest non-null fix until onDestroy clears it.
 */
package com.solrifen.pluginimpl;

import android.Manifest;
import android.content.pm.PackageManager;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.solrifen.mampshell.GeoLocationUtil;
import com.solrifen.mampshell.LocationUtil;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.widget.utils.permission.PermissionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.LOG;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GeolocationImpl extends CordovaPlugin {

    public String TAG = "GeolocationImpl";
    /**
     * Written by every non-null fix on the watch, position and address paths. Because it is
     * static, all instances share it, and any instance's onDestroy clears it.
     */
    public static BDLocation locationBD;
    /**
     * Overwritten by every execute call. onRequestPermissionResult answers through this field, so
     * a later call of any action redirects its result to the newer context.
     */
    public CallbackContext callbackContext;
    public List<CallbackContext> contextList;
    /**
     * Replaced on each startLocate call. The listener is created only once and answers every
     * request still waiting, each in the form it asked for.
     */
    public CallbackContext callBack;
    /**
     * Kept in step with pendingAddressFlags: the flag at index i says whether the request at index
     * i wants the address form. Both lists are only changed together, under the lock on
     * pendingCallbacks.
     */
    private final List<CallbackContext> pendingCallbacks = new ArrayList<>();
    private final List<Boolean> pendingAddressFlags = new ArrayList<>();
    public boolean currentAddress;
    public GeoLocationUtil locationUtil;
    public GeoLocationUtil addressLocationUtil;
    public SuggestionSearch mSuggestionSearch;
    /**
     * Both entries must be granted for hasPermisssion to return true. Cordova's getPermission and
     * registerPositionChangedCallback flows request this same pair.
     */
    public String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Starts continuous updates. Absent option keys stay 0 or false. Every update goes to the
     * context of the registering call with keep-callback set, so one JS callback receives the
     * whole stream.
     */
    private void registerLocationClient(JSONObject jsoncallbackContext){
        // Captured now because the next execute call replaces the field. The listener must keep
        // sending to the context that registered the watch.
        final CallbackContext watchContext = callbackContext;
        // Null options start nothing and send no result.
        if (jsoncallbackContext != null){

            // getInt converts a numeric string such as "5", but a value like "abc" throws
            // JSONException. The empty catch below swallows it, so locating never starts and the
            // caller gets no answer.
            try{
                int maximumAge = 0,timeout = 0;
                boolean enableHighAccuracy = false;
                if(jsoncallbackContext.has("maximumAge")){
                    maximumAge = jsoncallbackContext.getInt("maximumAge");
                }
                if(jsoncallbackContext.has("timeout")){
                    timeout = jsoncallbackContext.getInt("timeout");
                }
                if(jsoncallbackContext.has("enableHighAccuracy")){
                    enableHighAccuracy = jsoncallbackContext.getBoolean("enableHighAccuracy");
                }
                LocationUtil.getInstance().startLocationWithOptions(new LocationUtil.onLocationChanger() {
                    @Override
                    public void getBDLocation(BDLocation location) {
                        if(location != null) {
                                locationBD = location;
                                Map<String,Object> positionMap = new HashMap<>();
                                // The timestamp is taken when the result is built, not read from
                                // the fix.
                                positionMap.put("timestamp", System.currentTimeMillis());
                                Map<String,Object> latlngMap = new HashMap<>();
                                latlngMap.put("velocity",location.getSpeed());
                                // Both accuracy fields carry the same getRadius value.
                                latlngMap.put("altitudeAccuracy",location.getRadius());
                                latlngMap.put("accuracy",location.getRadius());
                                latlngMap.put("heading",location.getDirection());
                                latlngMap.put("latitude",location.getLatitude());
                                latlngMap.put("longitude",location.getLongitude());
                                positionMap.put("coords",latlngMap);
                                PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, new JSONObject(positionMap));
                                // Without keep-callback, Cordova would release the JavaScript
                                // callback after the first update, and later fixes would have
                                // nowhere to go.
                                pluginResult.setKeepCallback(true);
                                watchContext.sendPluginResult(pluginResult);
                        }else{
                            // A null fix sends a bare ERROR but still keeps the callback, so the
                            // stream continues with later fixes.
                            PluginResult pluginResult = new PluginResult(PluginResult.Status.ERROR);
                            pluginResult.setKeepCallback(true);
                            watchContext.sendPluginResult(pluginResult);
                        }
                    }
                } ,maximumAge,enableHighAccuracy,timeout,true);

            }catch (JSONException e){

            }

        }
    }

    /**
     * Goes through the widget PermissionHelper for the location permission group rather than
     * Cordova's helper. On grant, it starts locating with the same context and form. Either
     * refusal path answers that context with the same error.
     */
    private void requestPermissionLocation(final CallbackContext pluginCallbackcontext, boolean isCurrentAddress){
        PermissionHelper.requestPermissions(new PermissionHelper.OnPermissionGrantedListener() {
            @Override
            public void onPermissionGranted() {
                //获取权限成功，开始定位
                startLocate(pluginCallbackcontext,isCurrentAddress);
            }
        }, new PermissionHelper.OnPermissionDeniedListener() {
            @Override
            public void onPermissionDenied() {
                //获取权限失败 提示错误信息
                pluginCallbackcontext.error("定位失败");
            }
        }, new PermissionHelper.OnPermissionAgainCancelListener() {
            @Override
            public void onPermissionAgainCancel() {
                //再次弹框时点击取消权限申请
                pluginCallbackcontext.error("定位失败");
            }
        }, true, "定位", new String[]{Manifest.permission_group.LOCATION});

    }


    /**
     * Chooses the JSON shape from the queued flag. getCurrentAddress gets a flat object holding
     * address parts plus latitude and longitude. getCurrentPosition gets {timestamp,
     * coords:{velocity, accuracy, heading, latitude, longitude, ...}}. A null fix sends an error
     * string and leaves locationBD as it was.
     */
    private void sendPosition(BDLocation location, CallbackContext positionCallback,boolean isCurrentAddress){
        if(location != null){
            locationBD = location;
            if(isCurrentAddress){
                Map<String,Object> addressMap = new HashMap<String,Object>();
                addressMap.put("address",location.getAddrStr());
                addressMap.put("province",location.getProvince());
                addressMap.put("city",location.getCity());
                addressMap.put("district",location.getDistrict());
                addressMap.put("streetName",location.getStreet());
                addressMap.put("streetNumber",location.getStreetNumber());
                addressMap.put("latitude",location.getLatitude());
                addressMap.put("longitude",location.getLongitude());
                positionCallback.success(new JSONObject(addressMap));
            }else{
                Map<String,Object> positionMap = new HashMap<String,Object>();
                positionMap.put("timestamp", System.currentTimeMillis());
                Map<String,Object> latlngMap = new HashMap<String,Object>();
                latlngMap.put("velocity",location.getSpeed());
                latlngMap.put("altitudeAccuracy",location.getRadius());
                latlngMap.put("accuracy",location.getRadius());
                latlngMap.put("heading",location.getDirection());
                latlngMap.put("latitude",location.getLatitude());
                latlngMap.put("longitude",location.getLongitude());
                positionMap.put("coords",latlngMap);
                positionCallback.success(new JSONObject(positionMap));
            }
        } else {
            positionCallback.error("定位失败");
        }
    }

    /**
     * The first call creates the utility and its listener. Later calls only restart locating, and
     * rely on the request having just been queued to route and shape the result.
     */
    private void startLocate(final CallbackContext callbackContext, final boolean isCurrentAddress) {

        // These two fields only record the latest request; routing and shaping of answers come
        // from the queue below.
        callBack = callbackContext;
        currentAddress = isCurrentAddress;
        synchronized (pendingCallbacks) {
            pendingCallbacks.add(callbackContext);
            pendingAddressFlags.add(isCurrentAddress);
        }
        if(locationUtil == null){
            locationUtil = new GeoLocationUtil(new GeoLocationUtil.OnGeoLocationResult() {
                @Override
                public void getBDLocation(BDLocation location) {
                    // The listener is bound once, so every later fix, whichever call restarted
                    // locating, passes through answerPending.
                    answerPending(location);
                }
            });
        } else {
            locationUtil.startLocation();
        }

    }

    /**
     * Takes a snapshot of both lists and clears them under the lock, then answers outside it. A
     * request queued while answers are being sent waits for the next fix instead of being answered
     * twice or dropped. Example: two getCurrentPosition calls and one getCurrentAddress call
     * queued before a fix all get that same fix, two as coords and one as address. A null fix
     * gives all three an error.
     */
    private void answerPending(BDLocation location) {
        List<CallbackContext> callbacks;
        List<Boolean> flags;
        if (location != null) {
            locationBD = location;
        }
        synchronized (pendingCallbacks) {
            callbacks = new ArrayList<>(pendingCallbacks);
            flags = new ArrayList<>(pendingAddressFlags);
            pendingCallbacks.clear();
            pendingAddressFlags.clear();
        }
        for (int i = 0; i < callbacks.size(); i++) {
            sendPosition(location, callbacks.get(i), flags.get(i));
        }
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {

        this.callbackContext = callbackContext;
        // When both permissions are already granted it answers OK at once. Otherwise it asks
        // Cordova with request code 0, and onRequestPermissionResult answers through the field.
        if (action.equals("getPermission")) {
            if (hasPermisssion()) {
                PluginResult result = new PluginResult(PluginResult.Status.OK);
                callbackContext.sendPluginResult(result);
                return true;
            } else {
                org.apache.cordova.PermissionHelper.requestPermissions(this, 0, permissions);
                return true;
            }
        }
        else if (action.equals("getCurrentPosition") || action.equals("getCurrentAddress")) {
            final boolean isCurrentAddress = action.equals("getCurrentAddress");
            // On devices where isVivoDevice is true, the system location switch must also be on.
            // If it is off, the request takes the prompt path even though permission is granted.
            if(GeoLocationUtil.isVivoDevice()){
                if (hasPermisssion() && GeoLocationUtil.isLocationEnabled()) {
                    startLocate(callbackContext,isCurrentAddress);
                }else{
                    requestPermissionLocation(callbackContext,isCurrentAddress);
                }
            }else{
                if (hasPermisssion()) {
                    startLocate(callbackContext,isCurrentAddress);
                }else{
                    requestPermissionLocation(callbackContext, isCurrentAddress);
                }

            }
            // Returns before any fix arrives; the callback is answered later by answerPending or
            // by a permission listener.
            return true;
        }
        else if(action.equals("goToSystemSettings")){
            // No result is sent to the JavaScript callback for this action.
            PermissionUtils.openAppSettings();
            return true;

        }
        else if(action.equals("checkLocationPermissions")){

            // Both outcomes use success, with status true or false, so the caller never gets an
            // error here. The isVivoDevice rule is the same as for position requests.
            if(GeoLocationUtil.isVivoDevice()){
                if(hasPermisssion() && GeoLocationUtil.isLocationEnabled()){
                    JSONObject data = new JSONObject();
                    data.put("status",true);
                    callbackContext.success(data);
                }else{
                    JSONObject data = new JSONObject();
                    data.put("status",false);
                    callbackContext.success(data);
                }

            }else{
                if(hasPermisssion()){
                    JSONObject data = new JSONObject();
                    data.put("status",true);
                    callbackContext.success(data);
                }else{
                    JSONObject data = new JSONObject();
                    data.put("status",false);
                    callbackContext.success(data);
                }
            }

            return true;
        }
        else if(action.equals("registerPositionChangedCallback")){

            // Without permission, it only requests permission and registers nothing. The caller
            // gets the OK or ILLEGAL_ACCESS_EXCEPTION from onRequestPermissionResult and must call
            // again.
            if(hasPermisssion()) {
                JSONObject options = args.optJSONObject(0);
                if(options != null)
                    registerLocationClient(options);
            }else{
                org.apache.cordova.PermissionHelper.requestPermissions(this,0,permissions);
            }

            return true;
        }
        else if(action.equals("removePositionChangedCallback")){
            // Stops the shared LocationUtil stream that registerLocationClient started.
            LocationUtil.getInstance().stopLocation();
            return true;
        }
        else if(action.equals("getSuggestionAddress")){
             JSONObject options = args.optJSONObject(0);
            // Each call makes a new SuggestionSearch and replaces the field, so onDestroy only
            // releases the latest one.
            mSuggestionSearch = SuggestionSearch.newInstance();
            mSuggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
                @Override
                public void onGetSuggestionResult(SuggestionResult result) {
                    // Answers through the context of the call that started this search.
                    if(result == null || result.getAllSuggestions() == null){
                        callbackContext.error("未搜索到任何结果");
                    }else {
                        try {
                            // Null fields are skipped list by list, so the lists can differ in
                            // length and indexes need not line up. Example: two suggestions where
                            // the second has no uid give a keyList of 2 and a poiIDList of 1.
                            List<String> key = new ArrayList<>();
                            List<String> city = new ArrayList<>();
                            List<String> district = new ArrayList<>();
                            List<String> poiID = new ArrayList<>();
                            List<LatLng> points = new ArrayList<>();
                            for(SuggestionResult.SuggestionInfo info : result.getAllSuggestions()){
                                if(info.key != null)
                                    key.add(info.key);
                                if(info.city != null)
                                    city.add(info.city);
                                if(info.district != null)
                                    district.add(info.district);
                                if(info.pt != null)
                                    points.add(info.pt);
                                if(info.uid != null)
                                    poiID.add(info.uid);
                            }
                            JSONObject result1 = new JSONObject();
                            result1.put("keyList",key);
                            result1.put("cityList",city);
                            result1.put("districtList",district);
                            result1.put("poiIDList",poiID);
                            result1.put("pointsList",points);
                            callbackContext.success(result1);
                        }catch (JSONException e){
                            callbackContext.error(e.getMessage());
                        }

                    }
                }
            });

            boolean status = false;

            // A false return is reported at once as an error; otherwise the listener above sends
            // the answer later.
            status = mSuggestionSearch.requestSuggestion((new SuggestionSearchOption())
                    .keyword(options.optString("key")).city(options.optString("city")));

            if(!status){
                callbackContext.error("地图key初始化失败");
            }

            return true;
        }
        else {
            // Returning false lets Cordova report the action as unknown.
            return false;
        }

    }

    /**
     * One missing grant is enough for false. Example: coarse granted but fine denied returns
     * false.
     */
    @Override
    public boolean hasPermisssion() {
        for(String p : permissions)
        {
            if(!org.apache.cordova.PermissionHelper.hasPermission(this, p))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public void requestPermissions(int requestCode) {
        // Asks for both location permissions together under the caller's request code.
        org.apache.cordova.PermissionHelper.requestPermissions(this, requestCode, permissions);
    }

    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions,
                                          int[] grantResults) throws JSONException
    {
        // Null only before the first execute call; with no context there is nobody to answer.
        if(callbackContext==null){
            return ;
        }
        // A single denied entry sends ILLEGAL_ACCESS_EXCEPTION and stops. Only when none is
        // denied, including an empty grantResults array, is OK sent. Either result goes to the
        // context of the latest execute call.
        for(int r:grantResults)
        {
            if(r == PackageManager.PERMISSION_DENIED)
            {
                LOG.d(TAG, "Permission Denied!");
                PluginResult result = new PluginResult(PluginResult.Status.ILLEGAL_ACCESS_EXCEPTION);
                this.callbackContext.sendPluginResult(result);
                return;
            }
        }
        PluginResult result = new PluginResult(PluginResult.Status.OK);
        this.callbackContext.sendPluginResult(result);
    }

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the suggestion search and the one-shot utility, stops the shared LocationUtil,
        // and clears the static fix.
        if(mSuggestionSearch != null){
            mSuggestionSearch.destroy();
        }
        if (locationUtil != null) {
            locationUtil.onDestroy();
        }
        locationBD = null;
        LocationUtil.getInstance().onDestroy();
        if (addressLocationUtil != null) {
            addressLocationUtil.onDestroy();
        }
    }
}
