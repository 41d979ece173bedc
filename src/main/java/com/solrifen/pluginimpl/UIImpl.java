/*
 * A Cordova plugin that turns action names sent from the web page into native screen operations:
 * navigation bar setup, toasts, a loading dialog, image preview, image cropping, date, area, list
 * and multi-column pickers, alert dialogs and action sheets. execute hands each call to
 * executeAndPossiblyThrow, which matches the name against the Action enum and forwards any unknown
 * name to a UI view plugin's customMethod. Most actions post their view work to the UI thread
 * through activity.runOnUiThread, so the activity captured in initialize must be set before any
 * call arrives. Dialog and picker actions share one callbackContext field, and each new request
 * overwrites it, so a reply goes to whichever request stored it last; the picker and alert
 * listeners clear it after replying. Header buttons and the limited right button use their own
 * callbackBtn and callbackRight fields and keep those callbacks open, so every tap sends another
 * result.
 */
package com.solrifen.pluginimpl;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener;
import com.bigkoo.pickerview.TimePickerView.Type;
import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.bigkoo.pickerview.multiselect.MultiEntity;
import com.bigkoo.pickerview.multiselect.MultiSelectPopupWindow;
import com.module.basis.comm.ModuleCommImpl;
import com.solrifen.mampshell.R;
import com.solrifen.pluginimpl.ui.areapick.DBManager;
import com.solrifen.pluginimpl.ui.areapick.RegionInfo;
import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.widget.menu.PopuMenu;
import com.yalantis.ucrop.UCrop;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AlertDialogBuilder;
import unnamed.Base64Encoder;
import unnamed.LoadingDialogHelper;

/**
 * Cordova dispatches each JavaScript call into execute. getPluginType reports this class as plugin
 * type 2, and that value is also passed on when an action is delegated.
 */
public class UIImpl extends BaseCordovaPlugin {
    /**
     * Tag used for the debug log line that records the resolved image path of a header button.
     */
    public String TAG = "UIImpl";

    /**
     * Closed in onDestroy when it has been set.
     */
    public DBManager dbHelper;
    /**
     * First column of the area picker. Grades 1 to 3 read it, and the chosen position options1
     * indexes it directly.
     */
    public ArrayList<RegionInfo> options1Items = new ArrayList<>();
    /**
     * Second area level, grouped by first-level position:
     * options2Items.get(options1).get(options2) is the chosen second-level entry.
     */
    public ArrayList<ArrayList<RegionInfo>> options2Items = new ArrayList<>();
    /**
     * Third area level, nested by both earlier positions and read only for grade 3, as
     * options3Items.get(options1).get(options2).get(options3).
     */
    public ArrayList<ArrayList<ArrayList<RegionInfo>>> options3Items = new ArrayList<>();
    /**
     * Single list used when areaPicker gets a grade other than 1, 2 or 3. It is placed in the
     * picker's second column, so the reply reads it with options2.
     */
    public ArrayList<RegionInfo> optionsCityItems = new ArrayList<>();
    /**
     * Taken from Cordova in initialize. Every runOnUiThread call and every dialog in this class
     * depends on it.
     */
    public Activity activity;
    /**
     * Reply channel shared by the crop, date, area, data, datas, multi, alert, action sheet and
     * complex-title actions. Whichever of these ran last owns it, and each listener reads the
     * field when it fires, not when it was created.
     */
    public CallbackContext callbackContext;
    /**
     * 选择截图回调
     **/
    public static final int REQUEST_CROP = 520;
    /**
     * Recreated on every tap of the overflow button, so each menu holds only the titles from the
     * latest header.
     */
    public PopuMenu popuMenu;
    /**
     * Callback stored by showLimitedRightButton. Each tap of the logo image sends an OK result
     * with keepCallback set, so this callback can answer many times.
     */
    public CallbackContext callbackRight;
    /**
     * Callback stored by setNavHeader. A tap on any configured header button sends that button's
     * tag index as a string through it.
     */
    public CallbackContext callbackBtn;
    public int grade = 1;
    /**
     * Last colour applied by setNavBarBgColor, with a leading '#' added when it was missing. It is
     * written only inside the UI-thread runnable.
     */
    public String navBarBgColor;
    /**
     * Counter that numbers header buttons in the order they are configured. The setNavHeader
     * action resets it to 0, so a header with back, close and two right buttons tags them 0, 1, 2
     * and 3.
     */
    public int btnIndex = 0;
    /**
     * First column of the multi picker, one entry per key found in the request. It is cleared at
     * the start of each multiPicker action.
     */
    public ArrayList<RegionInfo> multiOption1Items = new ArrayList<>();
    /**
     * Second column of the multi picker. The list at position i holds the choices for first-column
     * entry i.
     */
    public ArrayList<ArrayList<RegionInfo>> multiOption2Items = new ArrayList<>();
    /**
     * Held in a field so the confirm listener can dismiss the window and read its selection after
     * show returns.
     */
    public MultiSelectPopupWindow multiSelectPopupWindow;


    /**
     * Stores the hosting activity after the base class has initialised, because later UI work is
     * posted through it.
     */
    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);

        this.activity = cordova.getActivity();
    }

    /**
     * A JSONException thrown while parsing arguments is logged and turned into a false return,
     * which Cordova treats as an action it could not handle.
     */
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext)
            throws JSONException {
        try {
            return executeAndPossiblyThrow(action, args, callbackContext);
        } catch (JSONException e) {
            Log.e(UIImpl.class.getSimpleName(), "unexpected error", e);
            return false;
        }
    }

    /**
     * The same number is handed to customMethod when an unknown action is delegated.
     */
    @Override
    public int getPluginType() {
        return 2;
    }

    @Override
    public void onResume(boolean multitasking) {
        super.onResume(multitasking);

    }

    /**
     * Releases the area database when the page is destroyed. The null check covers a plugin that
     * never opened it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dbHelper != null) {
            dbHelper.closeDatabase();
        }
    }

    /**
     * Constant names must match the JavaScript action strings exactly, because resolution uses the
     * case-sensitive Enum.valueOf.
     */
    private enum Action {
        setNavHeader, setTitleText, setNavBarBgColor, showToast, preViewImages, showLoading, cropImage, datePicker, areaPicker, dataPicker, datasPicker, alertView, actionSheet, closeWebView, showLoginView, showOrHideTabbar, showSettingView, multiPicker, setStatusBarTintColor, zhugeioTrack, setComplexTitlesAndClick ,showLimitedRightButton
    }

    /**
     * Resolves the action name and runs the matching branch. A known action returns true once its
     * work is queued, even if a dialog or picker later fails to reply.
     */
    private boolean executeAndPossiblyThrow(String actionStr, JSONArray args,
                                            CallbackContext callbackContext)
            throws JSONException {
        Action action = null;
        try {
            // valueOf throws IllegalArgumentException for a name with no constant. Catching it
            // leaves action null, which selects the delegation path below.
            action = Action.valueOf(actionStr);
        } catch (IllegalArgumentException e) {
        }
        // Unknown actions go to the UI view plugin when one exists. Otherwise false is returned
        // and Cordova reports the action as unhandled.
        if (action == null) {
            IUIViewPlugin plugin = getUIViewPlugin();
            if (plugin == null) {
                return false;
            }
            // The delegate gets the activity, the caller's callback and the web view under these
            // three keys, so it can answer the page itself.
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("activity", getActivity());
            params.put("callbackContext", callbackContext);
            params.put("cordovaWebView", this.webView);

            plugin.customMethod(getPluginType(), actionStr, args, params);
            // Delegated calls report success here whatever customMethod does. Any reply is left to
            // the delegate through the callback in params.
            return true;
        }
        switch (action) {
            case setNavHeader:
                // The counter is reset and the callback replaced before the UI-thread work runs.
                // Listeners from an earlier header read callbackBtn when tapped, so they also
                // report to this newest callback.
                btnIndex = 0;
                this.callbackBtn = callbackContext;
                JSONObject jsonObject = args.optJSONObject(0);
                setNavHeader(jsonObject);
                break;
            case setTitleText:
                setTitleText(args.optString(0));
                break;
            case setNavBarBgColor:
                setNavBarBgColor(args.optString(0));
                break;
            case showToast:
                JSONObject optJSONObject = args.optJSONObject(0);
                showToast(optJSONObject.optString("message"), optJSONObject.optInt("time"));
                break;
            case preViewImages:
                // Each element of infos supplies one url and one desc, stored at the same position
                // of two parallel arrays. With three infos and index 1, the viewer opens on the
                // second image.
                JSONObject obj = args.optJSONObject(0);
                int index = obj.optInt("index");
                JSONArray infos = obj.optJSONArray("infos");

                String[] imgArr = new String[infos.length()];
                String[] descArr = new String[infos.length()];
                for (int i = 0; i < infos.length(); i++) {
                    JSONObject optJSONObject1 = infos.optJSONObject(i);
                    String desc = optJSONObject1.optString("desc");
                    String url = optJSONObject1.optString("url");
                    imgArr[i] = url;
                    descArr[i] = desc;
                }
                preViewImages(imgArr, descArr, index);
                break;
            case showLoading:
                showLoading(args.optBoolean(0));
                break;
            case cropImage:
                // The crop result comes back later through onActivityResult, which answers this
                // stored callback.
                this.callbackContext = callbackContext;
                JSONObject objects = args.optJSONObject(0);
                String url = objects.optString("url");
                int width = objects.optInt("width");
                int height = objects.optInt("height");
                if (url.startsWith("/")) {

                }
                // This plugin must be registered as the activity-result receiver before the crop
                // screen starts, so that Cordova routes the returned intent to onActivityResult.
                cordova.setActivityResultCallback(this);
                ModuleCommImpl.getInstance().cropImage(cordova.getActivity(), REQUEST_CROP, url, width, height);
                break;
            case datePicker:
                // type selects the picker mode and the date pattern, and defaultDate is parsed
                // with that same pattern.
                this.callbackContext = callbackContext;
                JSONObject jsobject = args.optJSONObject(0);
                int type = jsobject.optInt("type");
                int interval = jsobject.optInt("interval");
                String defaultDate = jsobject.optString("defaultDate");
                datePicker(type, interval, defaultDate);
                break;
            case areaPicker:
                // The first argument is the area grade. optInt yields 0 when it is missing, which
                // selects the single-list mode.
                this.callbackContext = callbackContext;
                areaPicker(args.optInt(0));
                break;
            case dataPicker:
                this.callbackContext = callbackContext;
                // The picker shows the titles, and its reply is the chosen position, not the title
                // text.
                JSONObject objectData = args.optJSONObject(0);
                int defaultIndex = objectData.optInt("index");
                JSONArray titles = objectData.optJSONArray("titles");
                ArrayList<RegionInfo> optionsPickerData = new ArrayList<>();
                for (int i = 0; i < titles.length(); i++) {
                    // Both numeric fields of each entry are set to its position in titles.
                    RegionInfo regionInfo = new RegionInfo(i, i, titles.optString(i));
                    optionsPickerData.add(regionInfo);
                }
                // An index past the end of the list falls back to 0.
                if (defaultIndex >= optionsPickerData.size()) {
                    defaultIndex = 0;
                }
                dataPicker(optionsPickerData, defaultIndex);
                break;
            case datasPicker:
                this.callbackContext = callbackContext;
                // Each element supplies a title and its initial selected flag, and the popup shows
                // all of them as checkable rows.
                JSONArray multiTitles = args.optJSONArray(0);
                List<MultiEntity> multiEntityList = new ArrayList<>();
                for (int i = 0; i < multiTitles.length(); i++) {
                    JSONObject jsonObject2 = multiTitles.optJSONObject(i);
                    MultiEntity multiEntity = new MultiEntity(jsonObject2.optString("title"), jsonObject2.optBoolean("selected"));
                    multiEntityList.add(multiEntity);
                }
                // The confirm click dismisses the popup and sends getMultiSelect through the
                // shared callback, reading callbackContext at click time.
                multiSelectPopupWindow = new MultiSelectPopupWindow(activity, multiEntityList, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        multiSelectPopupWindow.dismiss();
                        UIImpl.this.callbackContext.success(multiSelectPopupWindow.getMultiSelect());
                    }
                });
                multiSelectPopupWindow.show(getUIPluginProxy().getH5PageParameter().webView);
                break;
            case alertView:
                // Only the first two btnTitles entries are used. A missing entry reads as an empty
                // string, and alertView then leaves that button out.
                this.callbackContext = callbackContext;
                JSONObject jsonObject1 = args.optJSONObject(0);
                String title = jsonObject1.optString("title");
                String content = jsonObject1.optString("content");
                String left = jsonObject1.optJSONArray("btnTitles").optString(0);
                String right = jsonObject1.optJSONArray("btnTitles").optString(1);
                alertView(title, content, left, right);
                break;
            case actionSheet:
                // The default of -1 matches no loop index in actionSheet, so without
                // destructiveIndex no item is drawn red.
                this.callbackContext = callbackContext;
                JSONObject jObject = args.optJSONObject(0);
                String sheetTitle = jObject.optString("title");
                JSONArray btnTitles = jObject.optJSONArray("btnTitles");
                int destructiveIndex = jObject.optInt("destructiveIndex", -1);
                actionSheet(sheetTitle, btnTitles, destructiveIndex);
                break;
            case closeWebView:
                // With toDeep equal to 0, a CloseWebViewEvent is posted on the default EventBus
                // before this activity finishes. Any other value, or no argument, only finishes
                // this activity.
                JSONObject closeParam = args.optJSONObject(0);
                if (closeParam != null && closeParam.has("toDeep")) {
                    if (closeParam.getInt("toDeep") == 0) {
                        EventBus.getDefault().post(new CloseWebViewEvent());
                    }
                }
                if (activity != null) {
                    activity.finish();
                }
                // Hides the soft keyboard using the page web view's window token, so a keyboard
                // opened by the page does not stay on screen.
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getUIPluginProxy().getH5PageParameter().webView.getWindowToken(), 0);
                break;
            case multiPicker:
                // Both columns are emptied first so entries from an earlier multiPicker call do
                // not pile up.
                multiOption1Items.clear();
                multiOption2Items.clear();
                JSONArray multiPicks = args.optJSONArray(0);
                for (int i = 0; i < multiPicks.length(); i++) {
                    // Each array element is an object, and each of its keys becomes a first-column
                    // entry. For [{"A":["x","y"]},{"B":["z"]}], column one shows A and B, A offers
                    // x and y, and picking B then z replies "1,0".
                    JSONObject jsonObject2 = (JSONObject) multiPicks.get(i);
                    Iterator<?> keys = jsonObject2.keys();
                    while (keys.hasNext()) {
                        String key = keys.next().toString();
                        // org.json's getString converts a non-string value to its JSON text, so
                        // the key may map to a real array or to a string holding array JSON; both
                        // parse in the next line.
                        String items = jsonObject2.getString(key);
                        JSONArray itemArray = new JSONArray(items);
                        ArrayList<RegionInfo> regions = new ArrayList<>();
                        for (int j = 0; j < itemArray.length(); j++) {
                            RegionInfo regionInfo = new RegionInfo(j, i, itemArray.optString(j));
                            regions.add(regionInfo);
                        }
                        // Inserts at position i so the choice list lines up with the first-column
                        // entry built from element i.
                        multiOption2Items.add(i, regions);
                        multiOption1Items.add(new RegionInfo(-1, i, key));
                    }
                }
                // The callback is stored before multiPicker queues its UI work, so the listener
                // finds it set.
                this.callbackContext = callbackContext;
                multiPicker();
                break;
            case setStatusBarTintColor:
                break;
            case zhugeioTrack:
                break;
            case setComplexTitlesAndClick:
                // getJSONObject throws JSONException when the first argument is not an object, and
                // execute then returns false.
                this.callbackContext = callbackContext;
                if (args != null) {
                    JSONObject jsonObject2 = args.getJSONObject(0);
                    if (jsonObject2 != null) {
                        final String mainTitle = jsonObject2.optString("title");
                        final String subTitle = jsonObject2.optString("subTitle");
                        // With a non-empty title, the plain title view is hidden and the container
                        // with title and subtitle is shown. An empty title leaves the views
                        // unchanged, but the click listener is still installed.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!TextUtils.isEmpty(mainTitle)) {
                                    getUIPluginProxy().getH5PageParameter().titleView.setVisibility(View.GONE);
                                    getUIPluginProxy().getH5PageParameter().rightContainer.setVisibility(View.VISIBLE);
                                    getUIPluginProxy().getH5PageParameter().titleTextView.setText(mainTitle);
                                    getUIPluginProxy().getH5PageParameter().subtitleView.setText(subTitle);
                                }
                                // Each tap sends an OK result with keepCallback set through the
                                // shared callbackContext. If a later dialog action replaces that
                                // field, taps report to the new owner.
                                getUIPluginProxy().getH5PageParameter().rightContainer.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        PluginResult dataResult = new PluginResult(PluginResult.Status.OK);
                                        dataResult.setKeepCallback(true);
                                        UIImpl.this.callbackContext.sendPluginResult(dataResult);
                                    }
                                });
                            }
                        });
                    }
                }
                break;
            case showLimitedRightButton:
                // getString throws JSONException when the first argument is missing, so execute
                // returns false before anything changes on screen.
                this.callbackRight = callbackContext;
                final String type1 = args.getString(0);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getUIPluginProxy().getH5PageParameter().logoImage.setVisibility(View.VISIBLE);
                        // Codes "0" to "4" each select one icon. Any other value shows the image
                        // view with its current picture and still installs the tap listener.
                        if ("0".equals(type1)) {
                            getUIPluginProxy().getH5PageParameter().logoImage.setImageResource(R.drawable.right_more);
                        } else if ("1".equals(type1)) {
                            getUIPluginProxy().getH5PageParameter().logoImage.setImageResource(R.drawable.right_share_icon);
                        } else if ("2".equals(type1)) {
                            getUIPluginProxy().getH5PageParameter().logoImage.setImageResource(R.drawable.right_scan_icon);
                        } else if ("3".equals(type1)) {
                            getUIPluginProxy().getH5PageParameter().logoImage.setImageResource(R.drawable.right_add);
                        } else if ("4".equals(type1)) {
                            getUIPluginProxy().getH5PageParameter().logoImage.setImageResource(R.drawable.search_black);
                        }
                        getUIPluginProxy().getH5PageParameter().logoImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PluginResult dataResult = new PluginResult(PluginResult.Status.OK);
                                dataResult.setKeepCallback(true);
                                callbackRight.sendPluginResult(dataResult);
                            }
                        });
                    }
                });
                break;
        }
        // Reached by every handled action, so the call counts as accepted even when its result
        // comes later through a listener or not at all.
        return true;
    }

    /**
     * One listener serves every item of every action sheet. It replies with the reported position
     * minus one and leaves callbackContext set.
     */
    public ActionSheetDialog.OnSheetItemClickListener onSheetItemClickListener = new ActionSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onClick(int position) {
            if (callbackContext != null) {
                callbackContext.success(position - 1);
            }
        }
    };

    /**
     * Activity回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a successful result carrying UCrop's request code is handled. A cancelled crop
        // sends no reply, so the page's callback stays unanswered.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri resultUri = UCrop.getOutput(intent);
            try {
                // Converts the returned file or content URI into a file-system path for both the
                // url field and the base64 read.
                String path = getRealFilePath(cordova.getActivity(), resultUri);
                JSONObject resultObject = new JSONObject();
                resultObject.put("url", path);
                String imgBase = Base64Encoder.encodeFileToBase64(path);
                // path --> base64
                resultObject.put("base64", "data:image/" + resultUri.getPath().substring(path.lastIndexOf(".") + 1) + ";base64," + imgBase);
                // The reply holds the file path under url and a data URL under base64.
                callbackContext.success(resultObject);
            } catch (JSONException e) {
                // A JSON failure still answers the page, with an empty string instead of an
                // object.
                callbackContext.success("");
            }

        }
    }

    /**
     * 获取绝对路径
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // For content URIs the path comes from the MediaStore DATA column of the first row. A
            // null cursor, an empty result or a missing column leaves data null.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row was read, because it is opened only
                // after the null check above.
                cursor.close();
            }
        }
        return data;
    }

    /**
     * 初始化右上角菜单
     */
    private void initPopupMenu(final Context mContext, final JSONArray rightbtns) {
        // The menu is rebuilt on each call, adding only the title of each right-button object, and
        // it is anchored to the third right button.
        popuMenu = new PopuMenu(mContext, 100, LayoutParams.WRAP_CONTENT, 17);
        for (int i = 0; i < rightbtns.length(); i++) {
            JSONObject object = rightbtns.optJSONObject(i);
            popuMenu.addAction(new PopuMenu.ActionItem(mContext, object.optString("title")));

        }
        popuMenu.show(getUIPluginProxy().getH5PageParameter().rightButton3);
    }

    /**
     * 设置左边按钮或者关闭按钮的标题颜色和背景图片
     */
    private void setButton(final Button button, LinearLayout layout, final JSONObject btnObject) {
        // Post-increment gives this button the current counter value and moves the counter on for
        // the next one. The tag goes on the container, because the container receives the click.
        final int index = btnIndex++;
        layout.setTag(index);
        layout.setVisibility(View.VISIBLE);
        String title = btnObject.optString("title");
        if (!TextUtils.isEmpty(title)) {
            // The close button's title and image go through postLeftButton rather than being set
            // on the button directly.
            if (getUIPluginProxy().getH5PageParameter().leftButton == button) {
                getUIPluginProxy().getH5PageParameter().postLeftButton(false, getActivity(), title, null, true);
            } else {
                button.setText(btnObject.optString("title"));
            }
        }

        String titleColor = btnObject.optString("titleColor");
        if (!TextUtils.isEmpty(titleColor)) {
            // Colours may come with or without a leading '#'; "ff0000" becomes "#ff0000" before
            // parsing.
            if (titleColor.startsWith("#")) {
                button.setTextColor(Color.parseColor(titleColor));
            } else {
                button.setTextColor(Color.parseColor("#" + titleColor));
            }
        }
        // 更多小图标
        boolean moreBtn = btnObject.optBoolean("moreBtn");
        // moreBtn replaces the background with the overflow icon. An image set below is applied
        // afterwards and replaces it on non-close buttons.
        if (moreBtn) {
            button.setBackgroundResource(R.drawable.icon_more);
        }
        if (!TextUtils.isEmpty(btnObject.optString("image"))) {
            // Image names are resolved against the JS app directory returned by ModuleCommImpl,
            // joined with a '/'.
            String imgpath = ModuleCommImpl.getInstance().getFileJsAppPath() + "/" + btnObject.optString("image");
            Log.d(TAG, imgpath);
            Bitmap bm = BitmapFactory.decodeFile(imgpath);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(activity.getResources(), bm);
            if (getUIPluginProxy().getH5PageParameter().leftButton == button) {
                getUIPluginProxy().getH5PageParameter().postLeftButton(false, getActivity(), null, bitmapDrawable, true);
            } else {
                button.setBackgroundDrawable(bitmapDrawable);
            }
        }
        // The listener reads callbackBtn when tapped, and sends the container's tag as a string
        // with keepCallback so later taps can report too.
        layout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (callbackBtn != null) {
                    PluginResult dataResult = new PluginResult(PluginResult.Status.OK, String.valueOf(v.getTag()));
                    dataResult.setKeepCallback(true);
                    callbackBtn.sendPluginResult(dataResult);
                }
            }
        });
    }

    /**
     * Variant used for right buttons. It hides the right text view, and it tags and listens on the
     * button itself instead of a container.
     */
    private void setButtonOld(final Button button, final JSONObject btnObject) {
        if (getUIPluginProxy().getH5PageParameter() != null) {
            TextView commCenterTitle = getUIPluginProxy().getH5PageParameter().rightTextView;
            if (commCenterTitle != null) {
                commCenterTitle.setVisibility(View.GONE);
            }
        }
        final int index = btnIndex++;
        // Tags share the same counter as setButton, so right buttons number on after back and
        // close in one header.
        button.setTag(index);
        button.setVisibility(View.VISIBLE);
        String title = btnObject.optString("title");
        if (!TextUtils.isEmpty(title)) {
            if (getUIPluginProxy().getH5PageParameter().leftButton == button) {
                getUIPluginProxy().getH5PageParameter().postLeftButton(false, getActivity(), title, null, true);
            } else {
                button.setText(btnObject.optString("title"));
            }
        }

        String titleColor = btnObject.optString("titleColor");
        if (!TextUtils.isEmpty(titleColor)) {
            if (titleColor.startsWith("#")) {
                button.setTextColor(Color.parseColor(titleColor));
            } else {
                button.setTextColor(Color.parseColor("#" + titleColor));
            }
        }
        // 更多小图标
        boolean moreBtn = btnObject.optBoolean("moreBtn");
        if (moreBtn) {
            button.setBackgroundResource(R.drawable.icon_more);
        }
        if (!TextUtils.isEmpty(btnObject.optString("image"))) {
            String imgpath = ModuleCommImpl.getInstance().getFileJsAppPath() + "/" + btnObject.optString("image");
            Log.d(TAG, imgpath);
            Bitmap bm = BitmapFactory.decodeFile(imgpath);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(activity.getResources(), bm);
            if (getUIPluginProxy().getH5PageParameter().leftButton == button) {
                getUIPluginProxy().getH5PageParameter().postLeftButton(false, getActivity(), null, bitmapDrawable, true);
            } else {
                button.setBackgroundDrawable(bitmapDrawable);
            }
        }
        button.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (callbackBtn != null) {
                    PluginResult dataResult = new PluginResult(PluginResult.Status.OK, String.valueOf(v.getTag()));
                    dataResult.setKeepCallback(true);
                    callbackBtn.sendPluginResult(dataResult);
                }
            }
        });
    }

    /**
     * 设置导航栏：返回、关闭、标题、右侧按钮及颜色
     *
     * @param jsonObject
     */
    public void setNavHeader(final JSONObject jsonObject) {
        // All header changes run in one UI-thread runnable, in the order back, close, title, right
        // buttons, colours. That order fixes the tag numbers the buttons report.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // goBack Btn
                JSONObject goBackObject = jsonObject.optJSONObject("back");
                // An absent back or close object leaves that button exactly as it was.
                if (goBackObject != null) {
                    setButton(getUIPluginProxy().getH5PageParameter().backButton, getUIPluginProxy().getH5PageParameter().backContainer, goBackObject);
                }
                // close Btn
                JSONObject closeObject = jsonObject.optJSONObject("close");
                if (closeObject != null) {
                    setButton(getUIPluginProxy().getH5PageParameter().leftButton, getUIPluginProxy().getH5PageParameter().leftContainer, closeObject);
                }
                // title
                String title = jsonObject.optString("title");
                if (!TextUtils.isEmpty(title)) {
                    getUIPluginProxy().getH5PageParameter().titleView.setText(title);
                }
                // menu
                if (jsonObject.optJSONArray("right") != null && jsonObject.optJSONArray("right").length() > 0) {
                    // Right buttons are configured only for a non-empty right array, so an empty
                    // array keeps the earlier right buttons.
                    setRightBtn(jsonObject.optJSONArray("right"));
                }
                // The bar background accepts colours with or without '#', and an empty value
                // leaves it unchanged.
                String backgroundColor = jsonObject.optString("backgroundColor");
                if (!TextUtils.isEmpty(backgroundColor)) {
                    if (!backgroundColor.startsWith("#")) {
                        backgroundColor = "#" + backgroundColor;
                    }
                    getUIPluginProxy().getH5PageParameter().mTitleBarNoSplit.setBackgroundColor(Color.parseColor(backgroundColor));
                }
                // tintColor sets the title text colour and chooses the back arrow. Only "#ffffff"
                // in any letter case picks the white arrow, so short forms such as "fff" get the
                // dark one.
                String tintColor = jsonObject.optString("tintColor");
                if (!TextUtils.isEmpty(tintColor)) {
                    if (!tintColor.startsWith("#")) {
                        tintColor = "#" + tintColor;
                    }
                    getUIPluginProxy().getH5PageParameter().titleView.setTextColor(Color.parseColor(tintColor));
                    if (tintColor.equalsIgnoreCase("#ffffff")) {
                        getUIPluginProxy().getH5PageParameter().backButton.setBackgroundResource(R.drawable.back_btn_white_selector);
                    } else {
                        getUIPluginProxy().getH5PageParameter().backButton.setBackgroundResource(R.drawable.back_btn_selector);
                    }
                }
                // A bottomLineColor key with an empty string hides the divider, a non-empty value
                // shows it in that colour, and a missing key shows it with its current colour.
                if (jsonObject.has("bottomLineColor")) {
                    String bottomLineColor = jsonObject.optString("bottomLineColor");
                    if ("".equals(bottomLineColor)) {
                        getUIPluginProxy().getH5PageParameter().divider.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(bottomLineColor)) {
                            if (!bottomLineColor.startsWith("#")) {
                                bottomLineColor = "#" + bottomLineColor;
                            }
                            getUIPluginProxy().getH5PageParameter().divider.setVisibility(View.VISIBLE);
                            getUIPluginProxy().getH5PageParameter().divider.setBackgroundColor(Color.parseColor(bottomLineColor));
                        }
                    }
                } else {
                    getUIPluginProxy().getH5PageParameter().divider.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * 设置右边按钮
     *
     * @param rightbtns
     */
    private void setRightBtn(final JSONArray rightbtns) {
        // One button goes to rightButton and two fill rightButton and rightButton2. Three or more
        // show only rightButton3, which opens a menu listing every title.
        if (rightbtns.length() <= 1) {
            JSONObject btnObject = rightbtns.optJSONObject(0);
            if (btnObject != null) {
                setButtonOld(getUIPluginProxy().getH5PageParameter().rightButton, btnObject);
            }
        } else if (rightbtns.length() < 3) {
            // Both buttons pass through setButtonOld, so they take consecutive tag numbers.
            JSONObject btnObject = rightbtns.optJSONObject(0);
            if (btnObject != null) {
                setButtonOld(getUIPluginProxy().getH5PageParameter().rightButton, btnObject);
            }
            btnObject = rightbtns.optJSONObject(1);
            if (btnObject != null) {
                setButtonOld(getUIPluginProxy().getH5PageParameter().rightButton2, btnObject);
            }
        } else {
            // Only the overflow button is shown, and the menu is built each time it is tapped,
            // using the array captured here.
            getUIPluginProxy().getH5PageParameter().rightButton3.setVisibility(View.VISIBLE);
            getUIPluginProxy().getH5PageParameter().rightButton3.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    initPopupMenu(activity, rightbtns);
                }
            });
        }
    }

    /**
     * 显示顶部标题
     *
     * @param title
     */
    public void setTitleText(final String title) {
        // The view update is posted to the UI thread, since execute may be called off it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getUIPluginProxy().getH5PageParameter().titleView.setText(title);
            }
        });
    }

    /**
     * 设置导航条背景色
     *
     * @param color
     */
    public void setNavBarBgColor(String color) {
        // An empty colour leaves the bar unchanged. The null check skips pages whose parameter
        // object has no title bar.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                navBarBgColor = color;
                if (!TextUtils.isEmpty(navBarBgColor)) {
                    navBarBgColor = navBarBgColor.startsWith("#") ? navBarBgColor : "#" + navBarBgColor;
                    if (getUIPluginProxy().getH5PageParameter().mTitleBarNoSplit != null) {
                        getUIPluginProxy().getH5PageParameter().mTitleBarNoSplit.setBackgroundColor(Color.parseColor(navBarBgColor));
                    }
                }
            }
        });
    }

    /**
     * 普通提示框，始终短时显示
     *
     * @param message
     * @param time
     */
    public void showToast(final String message, int time) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 图片预览
     *
     * @param urlsArrs
     * @param descArrs
     * @param currPosition
     */
    public void preViewImages(final String[] urlsArrs, final String[] descArrs, final int currPosition) {
        // The viewer receives the descriptions, URLs and start position under the DESC, IMAGES and
        // IMAGE_POSITION keys.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, PhotoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArray("DESC", descArrs);
                bundle.putStringArray("IMAGES", urlsArrs);
                bundle.putInt("IMAGE_POSITION", currPosition);
                intent.putExtras(bundle);
                // FLAG_ACTIVITY_NEW_TASK is set on the intent before it starts the viewer
                // activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        });

    }

    /**
     * Loading
     *
     * @param isShow
     */
    public void showLoading(final boolean isShow) {
        // True shows the loading dialog over the activity, and false dismisses it with a call that
        // takes no activity.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isShow) {
                    LoadingDialogHelper.showLoading(activity);
                } else {
                    LoadingDialogHelper.dismissLoading();
                }
            }
        });
    }


    /**
     * @param type 1: yyyy-MM-dd, 2: yyyy-MM-dd HH:mm, 3: HH:mm
     */
    public void datePicker(int type, int interval, final String defaultDate) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TimePickerView pvTime = null;
                // Types other than 1, 2 or 3 leave pvTime null, so no picker appears and the page
                // gets no reply.
                if (type == 1) {
                    pvTime = new TimePickerView(activity, Type.YEAR_MONTH_DAY);
                } else if (type == 2) {
                    pvTime = new TimePickerView(activity, Type.ALL);
                } else if (type == 3) {
                    pvTime = new TimePickerView(activity, Type.HOURS_MINS);
                }
                if (pvTime != null) {
                    // Without a default the picker opens at the current time.
                    if (TextUtils.isEmpty(defaultDate)) {
                        pvTime.setTime(new Date());
                    } else {
                        try {
                            // The initial pattern is always replaced, because this block runs only
                            // when pvTime exists, which means type is 1, 2 or 3.
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            if (type == 1) {
                                formatter = new SimpleDateFormat("yyyy-MM-dd");
                            } else if (type == 2) {
                                formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            } else if (type == 3) {
                                formatter = new SimpleDateFormat("HH:mm");
                            }
                            pvTime.setTime(formatter.parse(defaultDate));
                        } catch (Exception e) {
                            // A default that does not fit the pattern sends an error and clears
                            // the callback. The picker still opens, but a later choice sends
                            // nothing because the callback is null.
                            callbackContext.error(e.getMessage());
                            callbackContext = null;
                        }
                    }
                    pvTime.setCyclic(false);
                    pvTime.setCancelable(true);
                    // The reply uses the same pattern as parsing, so type 3 with default "08:30"
                    // opens at 08:30 and replies in HH:mm form.
                    pvTime.setOnTimeSelectListener(new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date) {
                            if (callbackContext != null) {
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                if (type == 1) {
                                    formatter = new SimpleDateFormat("yyyy-MM-dd");
                                } else if (type == 2) {
                                    formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                } else if (type == 3) {
                                    formatter = new SimpleDateFormat("HH:mm");
                                }
                                callbackContext.success(formatter.format(date));
                                callbackContext = null;
                            }
                        }
                    });
                    pvTime.show();
                }

            }
        });
    }


    /**
     * 选择城市
     */
    public void areaPicker(int grade) {
        // grade sets how many columns are filled, and the reply joins the chosen names with no
        // separator.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.currentThread();
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    Log.e("Exception", String.valueOf(e.getMessage()), e);
                }
                //选项选择器
                OptionsPickerView pvOptions = new OptionsPickerView<>(activity);
                // Grade 2 picking (0, 1) replies with options1Items[0]'s text followed by
                // options2Items[0][1]'s text.
                if (grade == 1) {
                    pvOptions.setPicker(options1Items, null, null, true);
                } else if (grade == 2) {
                    pvOptions.setPicker(options1Items, options2Items, null, true);
                } else if (grade == 3) {
                    pvOptions.setPicker(options1Items, options2Items, options3Items, true);
                } else {
                    // The fallback mode shows only optionsCityItems in the second column.
                    pvOptions.setPicker(null, optionsCityItems, null, true);
                }
                pvOptions.setTitle("选择城市");
                pvOptions.setCyclic(false, false, false);
                // Every area picker opens on the first entry of each column.
                pvOptions.setSelectOptions(0, 0, 0);
                //监听确定选择按钮
                pvOptions.setOnoptionsSelectListener(new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3) {
                        //返回的分别是三个级别的选中位置
                        if (callbackContext != null) {
                            if (grade == 1) {
                                callbackContext.success(options1Items.get(options1).getPickerViewText());
                            } else if (grade == 2) {
                                callbackContext.success(options1Items.get(options1).getPickerViewText() + options2Items.get(options1).get(options2).getPickerViewText());
                            } else if (grade == 3) {
                                callbackContext.success(options1Items.get(options1).getPickerViewText()
                                        + options2Items.get(options1).get(options2).getPickerViewText()
                                        + options3Items.get(options1).get(options2).get(options3).getPickerViewText());
                            } else {
                                callbackContext.success(optionsCityItems.get(options2).getPickerViewText());
                            }
                            // Clearing the callback after one reply stops a second confirm from
                            // answering a request that has already been answered.
                            callbackContext = null;
                        }
                    }
                });
                pvOptions.show();
            }
        });
    }

    /**
     * dataPicker
     *
     * @param dataPicks
     * @param defaultIndex
     */
    public void dataPicker(final ArrayList<RegionInfo> dataPicks, final int defaultIndex) {
        // The picker shows the titles built in the dataPicker action and starts at the index
        // clamped there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //选项选择器
                OptionsPickerView<RegionInfo> pvOptions = new OptionsPickerView<RegionInfo>(activity);
                pvOptions.setPicker(dataPicks, null, null, true);
                pvOptions.setTitle("");
                pvOptions.setCyclic(false, false, false);
                pvOptions.setSelectOptions(defaultIndex, 0, 0);
                //监听确定选择按钮
                pvOptions.setOnoptionsSelectListener(new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3) {
                        //返回的分别是三个级别的选中位置
                        if (callbackContext != null) {
                            // The reply is the chosen position as a number.
                            callbackContext.success(options1);
                            callbackContext = null;
                        }
                    }
                });
                pvOptions.show();
            }
        });
    }

    public void multiPicker() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {
                    Thread.currentThread();
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    Log.e("Exception", String.valueOf(e.getMessage()), e);
                }
                //选项选择器
                OptionsPickerView<RegionInfo> pvOptions = new OptionsPickerView<RegionInfo>(activity);
                // The second column follows the first-column choice through multiOption2Items.
                pvOptions.setPicker(multiOption1Items, multiOption2Items, null, true);
                pvOptions.setTitle("");
                pvOptions.setCyclic(false, false, false);
                pvOptions.setSelectOptions(0, 0, 0);
                //监听确定选择按钮
                pvOptions.setOnoptionsSelectListener(new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3) {
                        //返回的分别是三个级别的选中位置
                        if (callbackContext != null) {
                            // Both positions are sent as one comma-separated string, for example
                            // "1,0".
                            callbackContext.success(options1 + "," + options2);
                            callbackContext = null;
                        }
                    }
                });
                pvOptions.show();
            }
        });
    }

    /**
     * alertView
     *
     * @param title
     * @param content
     * @param leftTitle
     * @param rightTitle
     */
    public void alertView(final String title, final String content, final String leftTitle, final String rightTitle) {
        // Each button replies once and clears the callback. The left button answers 0 and the
        // right button answers 1.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialogBuilder alertDialog = new AlertDialogBuilder(activity);
                alertDialog.builder();
                alertDialog.setTitle(title);
                alertDialog.setMsg(content);
                // An empty left title leaves out the negative button, and the same rule applies to
                // the right title and the positive button.
                if (!TextUtils.isEmpty(leftTitle)) {
                    alertDialog.setNegativeButton(leftTitle, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (callbackContext != null) {
                                callbackContext.success(0);
                                callbackContext = null;
                            }
                        }
                    });
                }
                if (!TextUtils.isEmpty(rightTitle)) {
                    alertDialog.setPositiveButton(rightTitle, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (callbackContext != null) {
                                callbackContext.success(1);
                                callbackContext = null;
                            }
                        }
                    });
                }
                // No dialog is shown once the activity is finishing, and then the stored callback
                // gets no reply.
                if (!activity.isFinishing()) {
                    alertDialog.show();
                }
            }
        });

    }

    /**
     * actionsheet
     *
     * @param title
     * @param btnTitles
     * @param destructiveIndex
     */
    public void actionSheet(final String title, final JSONArray btnTitles, final int destructiveIndex) {
        // Adds one sheet item per btnTitles entry in array order, all sharing
        // onSheetItemClickListener.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ActionSheetDialog dialog = new ActionSheetDialog(activity);
                dialog.builder();
                dialog.setTitle(title);
                for (int i = 0; i < btnTitles.length(); i++) {
                    String itemTitle = btnTitles.optString(i);
                    // Only the item whose index equals destructiveIndex is drawn red. Others pass
                    // a null colour and take the dialog's default.
                    if (destructiveIndex == i) {
                        dialog.addSheetItem(itemTitle, ActionSheetDialog.SheetItemColor.Red, onSheetItemClickListener);
                    } else {
                        dialog.addSheetItem(itemTitle, null, onSheetItemClickListener);
                    }
                }
                dialog.show();
            }
        });
    }
}
