/*
 * Exposes QR code actions to the web layer through Cordova: generating a code image, showing one
 * in a separate activity, scanning with the camera, and recognizing a code in a loaded image.
 * Generation renders the text to a 400-pixel bitmap, writes it as a JPEG under the app data path,
 * and replies with the file path and its Base64 text. Scan results arrive later as a local
 * broadcast. Its receiver is registered in initialize and removed in onDestroy, and it answers
 * through the shared callback field. Recognize loads the image with Universal Image Loader and
 * answers the request's own callback context.
 */
package com.solrifen.pluginimpl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.solrifen.mampshell.QrcodeShowActivity;
import com.belnevia.widget.zxing.ScanUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Base64Encoder;
import unnamed.FileUtils3;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 二维码生成和扫描
 *
 */
public class QRCodeImpl extends BaseCordovaPlugin {
	public static final String TAG = "QRCodeImpl";
	/**
	 * Shared by scan and recognize, and each call replaces it, so broadcast results always go
	 * to the most recent request.
	 */
	public CallbackContext callback;
    /**
     * Set by each scan call; when true, the receiver keeps the callback open so a later broadcast
     * can deliver another result to the same request.
     */
    public boolean isKeep;

	/**
	 * Returns true for the four handled actions and false for any other, so Cordova treats other
	 * actions as not handled.
	 */
	@Override
	public boolean execute(String action, JSONArray args,
			final CallbackContext callbackContext) throws JSONException {
	    if ("generateCode".equals(action)) {
            try {
                String content = args.optString(0);
                final int width = 400;
                // Width 400 is passed as the size of the generated bitmap.
                Bitmap bmp = ScanUtils.createQrCode(content, width);
                // If saving fails, saveBitmap returns null and the outer catch shows the
                // message as a toast and reports an error to the callback.
                final File file = saveBitmap(bmp);
                try {
                    JSONObject jsonObj = new JSONObject();
                    jsonObj.put("url", file.getAbsolutePath());
                    // The Base64 text is read back from the saved JPEG, so it matches the file at
                    // url rather than the in-memory bitmap.
                    jsonObj.put("base64", Base64Encoder.encodeFileToBase64(file.getAbsolutePath()));
                    callbackContext.success(jsonObj);
                } catch (JSONException e) {
                    // If building the JSON fails, the call still reports success, with an empty
                    // string.
                    callbackContext.success("");
                }

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                callbackContext.error(e.getMessage());
            }
            return true;
        } else if (action.equals("generateCodeAndShow")) {
            String content = args.optString(0);
            // No callback is answered for this action; the text is handed to the activity as the
            // inputString extra.
            Intent intent = new Intent(getActivity(), QrcodeShowActivity.class);
            intent.putExtra("inputString", content);
            getActivity().startActivity(intent);
            return true;
        } else if (action.equals("scan")) {
            this.isKeep = args.optBoolean(0);
            // The callback is stored before the camera request so the broadcast receiver can
            // answer this request when the scan result arrives.
            this.callback = callbackContext;
            ScanUtils.requestCameraPermission(getActivity(), isKeep);

            return true;
        } else if (action.equals("recognize")) {
            this.callback = callbackContext;
            String url = args.optString(0);
            // A path without an http or https scheme is treated as relative and joined to the app
            // path with no separator added, so img/a.png becomes the app path followed directly by
            // img/a.png.
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = getAppAbsolutePath() + url;
            }
            // Each reply below uses callbackContext, so this recognize call receives it.
            ImageLoader.getInstance().loadImage(url, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    callbackContext.error("图片加载失败");
                }

                @Override
                public void onLoadingComplete(final String imageUri, View view, Bitmap loadedImage){
                    ScanUtils.analyzeBitmap(loadedImage, imageUri, new ScanUtils.AnalyzeCallback() {
                        @Override
                        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                            callbackContext.success(result);
                        }
                        @Override
                        public void onAnalyzeFailed() {
                            callbackContext.error("无法识别图片");
                        }
                    });
                }
                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            });

            return true;
        } else
			return false;
	}

    // 保存到本地
    private File saveBitmap(Bitmap bmp) {
        // Each call writes a new file, named by FileUtils3.generateImageName, in the app data
        // directory.
        File file = new File(getAppDataPath() + File.separator + FileUtils3.generateImageName());
        FileOutputStream fos = null;
        try {
            // Parent directories are created only when the target file is missing, and before the
            // stream opens.
            if (!file.exists()){
                file.getParentFile().mkdirs();
            }
            fos = new FileOutputStream(file);
            // Writes JPEG at quality 90. The stream is closed in finally whether or not
            // compression succeeded, and any exception leads to the null return.
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
        } finally{
            if (fos != null){
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    public BroadcastReceiver receiveBroadCast;
    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
        receiveBroadCast = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only intents carrying the action QRCodeImpl, the same string as TAG, are
                // answered.
                if(intent.getAction().equals("QRCodeImpl")){
                    String result = intent.getExtras().getString("result");
                    // 保持 callback 存活
                    PluginResult pluginResult = new PluginResult(PluginResult.Status.OK,result);
                    // isKeep comes from the latest scan call; without keepCallback, Cordova closes
                    // the callback after this first result.
                    if (isKeep) {
                        pluginResult.setKeepCallback(true);
                    }
                    callback.sendPluginResult(pluginResult);
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("QRCodeImpl");// 只有持有相同的action的接受者才能接收此广播
        // LocalBroadcastManager delivers only broadcasts sent within this app process.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiveBroadCast,intentFilter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in initialize, so it stops answering once the plugin
        // is destroyed.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiveBroadCast);
    }

    @Override
    public int getPluginType() {
        return 5;
    }
}
