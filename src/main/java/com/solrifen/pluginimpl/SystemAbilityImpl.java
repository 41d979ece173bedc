/*
 * Serves device actions from the web layer: dialing, SMS, opening a URL, the clipboard,
 * brightness, keeping the screen on, playing a video and adding calendar events; any other action
 * goes to the UI view plugin's customMethod. Every execute call overwrites the shared callback
 * field. Asynchronous results (calendar creation, the permission reply and the video event
 * received through EventBus) are all sent to that field, so they reach the most recent request. On
 * API 14 and above, calendar events are written directly through a lazily created accessor once
 * the write-calendar permission is confirmed; older versions use the system edit screen.
 */
package com.solrifen.pluginimpl;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.view.WindowManager;

import com.module.basis.comm.ModuleCommImpl;
import com.tencent.liteav.demo.event.VideoEvent;
import com.solrifen.pluginimpl.accessor.AbstractCalendarAccessor;
import com.solrifen.pluginimpl.accessor.CalendarProviderAccessor;
import com.solrifen.pluginimpl.accessor.LegacyCalendarAccessor;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PermissionHelper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Base64Encoder;
import unnamed.BrightnessUtils;
import org.greenrobot.eventbus.Subscribe;

public class SystemAbilityImpl extends BaseCordovaPlugin {
	public static final String TAG = "SystemAbilityImpl";
	public CallbackContext callback;
	/** The arguments of the event that waits for the calendar permission. */
	public JSONArray requestArgs;
	/**
	 * Request code passed to the permission helper for the create-event request;
	 * onRequestPermissionResult does not check it.
	 */
	public static final int PERMISSION_REQCODE_CREATE_EVENT = 102;
	public static final Integer RESULT_CODE_CREATE = 0;

	@Override
	public boolean execute(String action, JSONArray data,
			CallbackContext callbackContext) throws JSONException {


		IUIViewPlugin uiPugin = getUIViewPlugin();
	    callback = callbackContext;
	    // Below API 14 (ICE_CREAM_SANDWICH), calendar events use the interactive edit intent
	    // instead of the accessor.
	    boolean isOlder = android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH;

	    // 打电话
		if ("tel".equals(action)) {
			Intent i = new Intent();
			i.setAction(Intent.ACTION_DIAL);
			// ACTION_DIAL opens the dialer with the number filled in; the user still places the
			// call.
			i.setData(Uri.parse("tel:" + data.optString(0)));
			cordova.getActivity().startActivity(i);
			return true;
		} else if (action.equals("sms")) { // 发短信
			 Uri uri = Uri.parse("smsto:"+data.optString(0));
			 Intent it = new Intent(Intent.ACTION_VIEW, uri);
			 cordova.getActivity().startActivity(it);
			 return true;
		} else if (action.equals("openUrl")) { // 打开浏览器
			Intent i = new Intent();
			i.setAction(Intent.ACTION_VIEW);
	        i.setData(Uri.parse(data.optString(0)));
	        cordova.getActivity().startActivity(i);

	        return true;
		} else if (action.equals("createEventWithOptions")) {
			if (isOlder) { // older than api 14
				createEventInteractively(data);
			} else {
                createEvent(data);
			}
			
			return true;
		} else if (action.equals("setPasteboard")) { // 拷贝
			String result = data.optString(0);

			ClipboardManager cmb = (ClipboardManager) cordova.getActivity()
					.getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText("label", result);
			cmb.setPrimaryClip(clip);

			return true;
		} else if (action.equals("checkLocalMode")) { // 是否app需要在本地模式下运行
			String result = ModuleCommImpl.getInstance().getVirtualLoaclMode();
			
			callbackContext.success(result);
			
			return true;
		} else if (action.equals("getPasteboard")) { // 获得剪切板内容
			ClipboardManager cmb = (ClipboardManager)cordova.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
			// When the clipboard holds no plain text, no result is sent for this request.
			if(cmb.getPrimaryClipDescription() != null && cmb.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)){ 
				callbackContext.success(cmb.getPrimaryClip().getItemAt(0).getText().toString());
			}
			
			return true;
		} else if (action.equals("setBrightness")) { // 设置 app 自身系统亮度
			// The value is parsed as a float inside the UI-thread runnable, after automatic
			// brightness is switched off if it was on.
			final String brightness = data.optString(0);
			cordova.getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    //判断是否开启自动调节亮度
                    if(BrightnessUtils.isAutoBrightness(cordova.getActivity().getContentResolver())){
                        //关闭亮度自动调节
                        BrightnessUtils.disableAutoBrightness(cordova.getActivity());
                    }
                    BrightnessUtils.setWindowBrightness(cordova.getActivity(), Float.parseFloat(brightness));
                }
            });
			
			return true;
		} else if (action.equals("setIdleTimerDisabled")) { // 设置手机屏幕是否常亮
			final boolean keepScreenOn = data.optBoolean(0);
			cordova.getActivity().runOnUiThread(new Runnable(){
				@Override
				public void run(){
					// Only true adds FLAG_KEEP_SCREEN_ON; false leaves the window flags unchanged.
					if(keepScreenOn){
						cordova.getActivity().getWindow().addFlags (WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //禁止息屏
					}
				}
			});

            return true;
		} else if (action.equals("playVideo")) {
            String videoPath = data.optString(0);
            ModuleCommImpl.getInstance().viewShortVideo(cordova.getActivity(), videoPath);
            return true;
        } else {
            // Any other action is handed to customMethod with the activity, callback and web view,
            // and execute returns true for it whatever the outcome.
            Map params = new HashMap();
            params.put("activity", getActivity());
            params.put("callbackContext", callbackContext);
            params.put("cordovaWebView", webView);
            uiPugin.customMethod(getPluginType(), action, data, params);
            return true;
        }
	}

	private void requestPermission(int bizCode, String... permissionsArray){
		// When any permission is missing, the whole list is requested, not just the missing ones.
		if (!calendarPermissionGranted(permissionsArray)){
			PermissionHelper.requestPermissions(this,bizCode, permissionsArray);
		}
	}

	private void requestWritePermission(int bizCode){
		requestPermission(bizCode ,Manifest.permission.WRITE_CALENDAR);

	}

	private boolean calendarPermissionGranted(String... permissionsArray) {
		// Runtime permissions start at API 23 (M), so older versions count as granted.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
			return true;
		}
		boolean check = true;
		// Every permission is checked, and one missing permission makes the result false.
		for (String permission : permissionsArray){
			if (!PermissionHelper.hasPermission(this, permission)){
				check =  false;
			}
		}
		return check;
	}
	@Override
	public void initialize(CordovaInterface cordova, CordovaWebView webView) {
		super.initialize(cordova, webView);

		// The isRegistered check keeps a second initialize from registering the same subscriber
		// twice.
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

	/**
	 * Runs on the main thread and replies to whichever callback the latest execute call stored.
	 * The cover is sent as a data URI so the page can use it directly as an image source.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onVideoChangedEvent(VideoEvent event) {
		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put("videoPath", event.getVideoPath());
			jsonObj.put("url", event.getCoverPath());
			jsonObj.put("base64", "data:image/jpg;base64," + Base64Encoder.encodeFileToBase64(event.getCoverPath()));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		callback.success(jsonObj);
	}

	private void createEvent(JSONArray data){
		if (!calendarPermissionGranted(Manifest.permission.WRITE_CALENDAR)){
			// Without permission, the request is started and the event waits for its result in
			// onRequestPermissionResult.
			requestArgs = data;
			requestWritePermission(PERMISSION_REQCODE_CREATE_EVENT);
			return;
		}

		try {
			// A missing first element or options object throws here and is answered as an error by
			// the outer catch.
			final JSONObject argObject = data.getJSONObject(0);
			final JSONObject argOptionsObject = argObject.getJSONObject("options");

			cordova.getThreadPool().execute(new Runnable() {
				public void run() {
					try {
						// startTime and endTime are required; getLong throws if either is absent,
						// and that is answered as an error. Reminders default to -1, recurrence
						// interval and end time to 0, and calendarId to 1. The first argument is
						// passed as null.
						String result = getCalendarAccessor().createEvent(
								null,
								SystemAbilityImpl.getPossibleNullString("title",argObject),
								argObject.getLong("startTime"),
								argObject.getLong("endTime"),
								SystemAbilityImpl.getPossibleNullString("notes",argObject),
								SystemAbilityImpl.getPossibleNullString("location",argObject),
								argOptionsObject.optLong("firstReminderMinutes", -1),
								argOptionsObject.optLong("secondReminderMinutes", -1),
								SystemAbilityImpl.getPossibleNullString("recurrence",argOptionsObject),
								argOptionsObject.optInt("recurrenceInterval"),
								argOptionsObject.optLong("recurrenceEndTime"),
								argOptionsObject.optInt("calendarId", 1),SystemAbilityImpl.getPossibleNullString("url",argOptionsObject));
						callback.success(result);
					} catch (JSONException e) {
						callback.error(e.getMessage());
					}
				}
			});
		} catch (Exception e) {
			callback.error(e.getMessage());
		}
	}

	/**
	 * Creates the event that waited for the calendar permission, or answers an error when the user
	 * did not allow it.
	 */
	@Override
	public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) throws JSONException {
		// The permission is checked again rather than read from grantResults, and the stored
		// requestArgs are replayed through createEvent.
		if (calendarPermissionGranted(Manifest.permission.WRITE_CALENDAR)) {
			createEvent(requestArgs);
		} else {
			callback.error("未获得日历权限");
		}
	}

    private AbstractCalendarAccessor getCalendarAccessor(){
		// Created once on first use and cached in the calendarAccessor field for later events.
		if (calendarAccessor == null){
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH){
				calendarAccessor =  new CalendarProviderAccessor(cordova);
			}else {
				calendarAccessor = new LegacyCalendarAccessor(cordova);
			}
		}

		return calendarAccessor;
	}

    public AbstractCalendarAccessor calendarAccessor;


	private void createEventInteractively(JSONArray data) {
			final JSONObject jsonFilter;
			JSONObject opts;
			try {
				jsonFilter = data.getJSONObject(0);
				opts = jsonFilter.getJSONObject("options");
			
			cordova.getThreadPool().execute(new Runnable() {
				public void run() {

					// The url is appended to the notes in the description
					String description = null;
					// For example, notes A and url B give the description A B; with only one of
					// them set, the description is that value alone.
					if (!jsonFilter.isNull("notes")) {
						description = jsonFilter.optString("notes");
					}
					if (!opts.isNull("url")) {
						description = description == null ? opts.optString("url") : description + " " + opts.optString("url");
					}

					Intent calIntent = new Intent(
							Intent.ACTION_EDIT).setType(
							"vnd.android.cursor.item/event")
							.putExtra(Events.TITLE, getPossibleNullString("title",jsonFilter))
							.putExtra(Events.DESCRIPTION, description)
							.putExtra(Events.CALENDAR_ID, opts.optInt("calendarId", 1));
					if (!jsonFilter.isNull("location")) {
						calIntent.putExtra(Events.EVENT_LOCATION, jsonFilter.optString("location"));
					}
					calIntent.putExtra(Events.HAS_ALARM, 1);

                    // The begin and end times are shifted by the default time zone's offset at
                    // that instant; for example, an offset of plus eight hours adds 28,800,000 ms.
                    calIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME,  jsonFilter.optLong("startTime") + TimeZone.getDefault().getOffset(jsonFilter.optLong("startTime")));

                    calIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME,  jsonFilter.optLong("endTime") + TimeZone.getDefault().getOffset(jsonFilter.optLong("endTime")));

					calIntent.putExtra(Events.ALL_DAY, AbstractCalendarAccessor.isAllDayEvent(new Date(jsonFilter.optLong("startTime")), new Date(jsonFilter.optLong("endTime"))));

					// RRULE
					String cRecur = getPossibleNullString("recurrence",opts); //(is String: daily, monthly etc)
					// A null recurrenceEndTime gives an RRULE without UNTIL; recurrenceInterval
					// defaults to 0 when missing.
					Long cRecurEndTime = !opts.isNull("recurrenceEndTime") ? opts.optLong("recurrenceEndTime") : null;
					int cRecurInterval = opts.optInt("recurrenceInterval");
					if (cRecur != null) {
						if (cRecurEndTime == null) {
							// For example, recurrence daily with interval 2 gives
							// FREQ=DAILY;INTERVAL=2.
							calIntent.putExtra(Events.RRULE, "FREQ=" + cRecur.toUpperCase() + ";INTERVAL="
									+ cRecurInterval);
						} else { // use an end time in the RRULE
							SimpleDateFormat pattern = new SimpleDateFormat(
									"yyyyMMdd'T'hhmmss'Z'");
							calIntent.putExtra(Events.RRULE, "FREQ=" + cRecur.toUpperCase()
									+ ";INTERVAL=" + cRecurInterval + ";UNTIL="
									+ pattern.format(new Date(cRecurEndTime)));
						}
					}

					// RESULT_CODE_CREATE (0) is used as the request code for the edit screen; this
					// method sends no reply to the callback on success.
					cordova.startActivityForResult(SystemAbilityImpl.this, calIntent, SystemAbilityImpl.RESULT_CODE_CREATE);					
				}
			});
		} catch (JSONException e) {
			System.err.println("Exception: " + e.getMessage());
			callback.error(e.getMessage());
		}
	}

	/**
	 * @return null if the string doesnt exist, or return the string, only if set, nor "null", nor null.
	 */

	public static String getPossibleNullString(String key, JSONObject json) {
		// A missing key, a JSON null or the text null all give null; any other value is returned
		// as its string form.
		if (json.isNull(key) || "null".equals(json.optString(key))) {
			return null;
		}
		return json.optString(key);
	}

    @Override
    public int getPluginType() {
        return 10;
    }

}
