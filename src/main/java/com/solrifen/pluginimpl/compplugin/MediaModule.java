/*
 * Lets a WebView page get an image, a file or a QR-code result from other activities. Each flow
 * starts an activity for a result after registering this module as the result hook, and
 * onActivityResult switches on the request code to continue it. State that must survive until the
 * result arrives, such as the temp image URI, whether to crop and the crop flag, is written to the
 * ModuleCommImpl sp cache when a flow starts and read back later. A finished image is decoded by
 * BitmapAsync, then goes either to the pending upload callback mUploadMsg or, if none is pending,
 * to the JavaScript function named in callbackjs. The WebView file-chooser hook stores an upload
 * callback and shows a menu whose choice leads into the camera, gallery or file flows.
 */
package com.solrifen.pluginimpl.compplugin;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;

import com.module.basis.comm.ModuleCommImpl;
import com.solrifen.mampshell.R;
import com.belnevia.widget.utils.BitmapAsync;
import com.belnevia.widget.zxing.ScanUtils;

import java.io.File;

import org.apache.cordova.engine.IFileChooserHook;
import org.json.JSONObject;

import unnamed.ImageFileUtils;
import unnamed.SdcardUtils;

/**
 * 识别二维码
 */
public class MediaModule implements IActivityResultHook, MenuDialog.OnMenuClick{

    /**
     * Cache keys shared by the start methods, onActivityResult and startPhotoCrop: the temp image
     * URI string, the crop flag value and whether to crop.
     */
    public static final String TEMP_FILENAME = "temp_filename";
    public static final String TEMP_FLAG = "temp_flag";
    public static final String TEMP_CROP = "temp_crop";
    /** 普通图片, 不截图 */
    public static final int FLAG_IMAGE_NORMAL = 1;
    /** 头像, 截取正方形  */
    public static final int FLAG_IMAGE_AVATAR = 2;
    /** 自定义尺寸  */
    public static final int FLAG_IMAGE_CUSTOM = 3;
    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on them to tell
     * which flow finished, and any other code falls through the switch with no effect.
     */
    public static final int REQUEST_CODE_CAMERA = 0xf111;
    public static final int REQUEST_CODE_CROP = 0xf222;
    public static final int REQUEST_CODE_GALLERY = 0xf333;
    public static final int REQUEST_CODE_FILE = 0xf444;
    /**
     * Pending upload callback from the file chooser; while it is set, results go to it instead of
     * the JS callback, and it is set to null after each delivery so it is not called twice.
     */
    public ValueCallback<Uri> mUploadMsg;

    public OldPluginPublic mMaster;
    public Activity mActivity;
    /**二维码回调js方法*/
    public String callbackjs;

    public boolean isCompress;

    /**
     * Call this first: the scan, camera, gallery and crop methods dereference mActivity and
     * mMaster, and openFileChooserCallBack alone checks for a null activity.
     */
    public void init(Activity context, OldPluginPublic master){
        this.mActivity = context;
        this.mMaster = master;
    }



    /**
     * Last registered scan receiver, kept so the next twoDimension call can unregister it before
     * registering a new one.
     */
    private BroadcastReceiver mScanReceiver;

    public void twoDimension(String callbackjs){
        this.callbackjs = callbackjs;
        // Dropping the old receiver keeps a single broadcast from triggering the JS callback more
        // than once.
        if (mScanReceiver != null) {
            LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(mScanReceiver);
        }
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("QRCodeImpl")) {
                    String result = intent.getExtras().getString("result");
                    // JSONObject.quote turns the scan text into a valid JS string literal, e.g.
                    // a"b becomes "a\"b"; the receiver then unregisters itself, so it handles only
                    // one result.
                    mMaster.systemWebView.loadUrl("javascript:"+MediaModule.this.callbackjs +"("+JSONObject.quote(result)+")");
                    LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(this);
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("QRCodeImpl");
        mScanReceiver = broadcastReceiver;
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(broadcastReceiver, intentFilter);
        // The receiver is registered before scanning starts, so the result broadcast has a
        // listener when it arrives.
        ScanUtils.requestCameraPermissionDefault(mActivity);
    }



    /**
     * Loads the URI off the UI thread; a bitmap continues to onReturnBitmap, while a failed load
     * hands the pending upload callback null. imageView may be null, as onReturnImageUri passes.
     */
    public void decodeBitmap(Context context, final String strUri,  final ImageView imageView){
        BitmapAsync.FinishListener l = new BitmapAsync.FinishListener(){
            @Override
            public void onFinish(Uri uri, BitmapAsync.LoadResult result) {
                Log.i(OldPluginPublic.TAG, "loadAsync uri:" + uri + " bitmap:" + result.bitmap);
                if(result.bitmap != null) {
                    onReturnBitmap(strUri, imageView, result.bitmap, result.file);
                } else if (mUploadMsg != null) {
                    mUploadMsg.onReceiveValue(null);
                    mUploadMsg = null;
                }
            }
        };
        new BitmapAsync(context, imageView, l).execute(Uri.parse(strUri));
    }

    public void doCamera(int flag){
        // Only non-normal flags are stored, so startPhotoCrop can choose the crop shape; the
        // normal flag leaves TEMP_FLAG as it was and does not crop.
        if(flag == FLAG_IMAGE_NORMAL) {
            doCamera(false);
        } else {
            ModuleCommImpl.getInstance().refreshSpCache(TEMP_FLAG, int.class, flag);
            doCamera(true);
        }
    }


    public void doCamera(boolean isCrop){
        // Without an SD card this shows a toast and returns before any activity starts, leaving
        // mUploadMsg as it is.
        if(!SdcardUtils.isSdcardAvailable()){
            mMaster.showToast(mActivity.getString(R.string.widget_sdcard_not_exist));
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes to this temp URI; the result handler reads it back from the cache
        // rather than from the returned intent.
        Uri uri = ImageFileUtils.createTempImageUri(mActivity.getApplicationContext());
        ModuleCommImpl.getInstance().refreshSpCache(TEMP_FILENAME, String.class, String.valueOf(uri));
        ModuleCommImpl.getInstance().refreshSpCache(TEMP_CROP, boolean.class, isCrop);
        Log.i(OldPluginPublic.TAG, "doCamera uri:" + uri + " isCrop:" + isCrop);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // The hook is set before each start so the host routes this result back to
        // onActivityResult.
        mMaster.mUIPluginProxy.getUIPluginImpl().setActivityResultHook(this);
        mActivity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    public void doGallery(int flag){
        if(flag == FLAG_IMAGE_NORMAL) {
            doGallery(false);
        } else {
            ModuleCommImpl.getInstance().refreshSpCache(TEMP_FLAG, int.class, flag);
            doGallery(true);
        }
    }

    /**
     * Only the crop choice is stored here; the crop output URI is created when the picked image
     * returns.
     */
    private void doGallery(boolean isCrop){
        ModuleCommImpl.getInstance().refreshSpCache(TEMP_CROP, boolean.class, isCrop);
        Intent intent = new Intent();
        intent.setType("image/*");//选择图片
        intent.setAction(Intent.ACTION_GET_CONTENT);
        mMaster.mUIPluginProxy.getUIPluginImpl().setActivityResultHook(this);
        mActivity.startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    /**
     * Accepts any openable type; the result goes straight to mUploadMsg without decoding.
     */
    private void doFileManager(){
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        mMaster.mUIPluginProxy.getUIPluginImpl().setActivityResultHook(this);
        mActivity.startActivityForResult(
                Intent.createChooser(intent, "文件选择器"), REQUEST_CODE_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(OldPluginPublic.TAG, "onActivityResult resultCode:" + resultCode + " requestCode:" + requestCode);
        // A pending upload callback gets null on a non-OK result and is cleared, so the page is
        // not left waiting; either way the switch is skipped.
        if (resultCode != Activity.RESULT_OK) {// resultCode == RESULT_CANCEL
            if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(null);
                mUploadMsg = null;
            }
            return;
        }
        String uri;
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                   // 使用intent调用系统提供的相机
                uri = ModuleCommImpl.getInstance().loadSpCache(TEMP_FILENAME, String.class,"");
                Boolean boolCrop = ModuleCommImpl.getInstance().loadSpCache(TEMP_CROP, boolean.class, false);
                Log.i(OldPluginPublic.TAG, "onActivityResult uri:" + uri + " boolCrop:" + boolCrop);
                // Camera crop uses the same URI as source and output, so the crop case later reads
                // the cropped image from the unchanged TEMP_FILENAME.
                if (boolCrop) {
                    startPhotoCrop(mActivity, uri, uri);
                } else {
                    onReturnImageUri(uri);
                }
                break;
            case REQUEST_CODE_GALLERY:
                    // 打开相册
                if (data == null || data.getData() == null) {
                    break;
                }
                Uri _uri = data.getData();
                boolean isCrop = ModuleCommImpl.getInstance().loadSpCache(TEMP_CROP, boolean.class, false);
                if(isCrop) {
                    // A fresh temp URI is stored as TEMP_FILENAME so the crop case reads the crop
                    // output rather than the gallery source.
                    Uri cropUri = ImageFileUtils.createTempImageUri(mActivity.getApplicationContext());
                    ModuleCommImpl.getInstance().refreshSpCache(TEMP_FILENAME, String.class, String.valueOf(cropUri));
                    startPhotoCrop(mActivity, _uri.toString(), cropUri.toString());
                } else {
                    onReturnImageUri(_uri.toString());
                }
                break;
            case REQUEST_CODE_CROP:
                uri = ModuleCommImpl.getInstance().loadSpCache(TEMP_FILENAME, String.class, "");
                Log.i(OldPluginPublic.TAG, "onActivityResult crop:" + uri);
                onReturnImageUri(uri);
                break;
            case REQUEST_CODE_FILE:
                if(mUploadMsg != null){
                    // data.getData() is passed as is, so a null URI reaches the callback as null.
                    mUploadMsg.onReceiveValue(data.getData());
                    mUploadMsg = null;
                }
                break;
        }
    }

    public void onReturnImageUri(String uri){
        decodeBitmap(mActivity, uri,  null);
    }

    /**
     * Only the file matters; the bitmap is not read. If no upload is pending, the path goes to JS
     * in single quotes, e.g. /x/y.jpg gives callback('/x/y.jpg'); without a file, only a pending
     * callback is told, with null.
     */
    public void onReturnBitmap(String uri, ImageView imageView, Bitmap bitmap, File file){
        if(file != null && file.exists()){
            if(mUploadMsg == null){
                mMaster.systemWebView.loadUrl("javascript:"+callbackjs +"('"+file.getPath()+"')");
            }else {
                mUploadMsg.onReceiveValue(Uri.fromFile(file));
                mUploadMsg = null;
            }
        }else{
            if(mUploadMsg != null){
                mUploadMsg.onReceiveValue(null);
                mUploadMsg = null;
            }
        }
    }


    /**
     * 尝试支持系统裁剪程序
     * @param context
     * @param imagePath
     * @param outputPath
     */
    public void startPhotoCrop(Context context, String imagePath, String outputPath) {
        // Defaults to FLAG_IMAGE_AVATAR when no flag was stored; every flag except
        // FLAG_IMAGE_CUSTOM gives a 1:1 crop at 640x640, custom gives 135:100 at 540x400, and
        // 540/400 = 1.35 matches 135/100.
        int mFlag = ModuleCommImpl.getInstance().loadSpCache(TEMP_FLAG, int.class, FLAG_IMAGE_AVATAR);
        Log.i(OldPluginPublic.TAG, "startPhotoCrop flag:" + mFlag);
        // The action is custom and setPackage limits it to this app's package, so only a cropper
        // inside this app can receive it; the paths travel as URI strings in image-path and
        // output.
        Intent intent = new Intent("android.intent.action.CROP_IMAGE");
        intent.putExtra("crop", "true");
        if(mFlag != FLAG_IMAGE_CUSTOM) {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 640);// 输出图片大小
            intent.putExtra("outputY", 640);
        } else {
            intent.putExtra("aspectX", 135);//定义宽高比
            intent.putExtra("aspectY", 100);
            intent.putExtra("outputX", 540);// 输出图片大小
            intent.putExtra("outputY", 400);
        }
        intent.putExtra("scale", true);
        intent.putExtra("image-path", imagePath);
        intent.putExtra("output", outputPath);
        // true 返回Bitmap
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat",
                Bitmap.CompressFormat.JPEG.toString());
        // 去除拍照人脸识别框提示
        intent.putExtra("noFaceDetection", true);
        intent.setPackage(context.getPackageName());
        mMaster.mUIPluginProxy.getUIPluginImpl().setActivityResultHook(this);
        mActivity.startActivityForResult(intent, REQUEST_CODE_CROP);

    }

    @Override
    public void onMenuClickChanged(MenuDialog menuDialog, int which) {
        // Index 0 starts the camera, 1 the gallery and 2 the file manager; any other index hands
        // the pending callback null. The camera and gallery both use FLAG_IMAGE_NORMAL here, so
        // menu picks are never cropped.
        isCompress = true;
        switch (which){
            case 0: //摄像头
                doCamera();
                break;
            case 1: //相册
                doGallery();
                break;
            case 2: //文件
                doFileManager();
                break;
            default:{
                if(mUploadMsg != null){
                    mUploadMsg.onReceiveValue(null);
                    mUploadMsg = null;
                }
            }
        }
    }

    public void doCamera(){
        doCamera(FLAG_IMAGE_NORMAL);
    }

    public void doGallery(){
        doGallery(FLAG_IMAGE_NORMAL);
    }

    public IFileChooserHook getFileChooserHook(){
        return mFileChooserHook;
    }

    /**
     * Cancelling the menu without a choice hands the pending callback null, so the page is not
     * left waiting.
     */
    private class ReOnCancelListener implements DialogInterface.OnCancelListener{
        @Override
        public void onCancel(DialogInterface dialogInterface) {
            if(mUploadMsg != null){
                mUploadMsg.onReceiveValue(null);
                mUploadMsg = null;
            }
        }
    }

    /**
     * Replaces any earlier pending callback, then shows the menu; a choice continues in
     * onMenuClickChanged and a cancel in ReOnCancelListener.
     */
    public void openFileChooserCallBack(ValueCallback<Uri> uploadFile, String acceptType) {
        if(mActivity == null){
            return;
        }
        mUploadMsg = uploadFile;
        MenuDialog dialog = new MenuDialog(mActivity);
        dialog.setOnCancelListener(new ReOnCancelListener());
        dialog.setArray(R.array.menu_image_pick);
        dialog.setOnMenuClick(this);
        dialog.show();
    }

    /**
     * Both chooser entry points end in openFileChooserCallBack, so older and newer WebViews share
     * the same menu and result path.
     */
    public IFileChooserHook mFileChooserHook = new IFileChooserHook() {
        @TargetApi(value = 21)
        @Override
        public boolean onShowFileChooser(WebView webView,
                                         final ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams params) {
            String[] acceptTypes = params.getAcceptTypes();
            StringBuilder typeBuilder = new StringBuilder();
            for (String acceptType : acceptTypes) {
                if (acceptType == null || acceptType.length() == 0) {
                    continue;
                }
                typeBuilder.append(acceptType);
                typeBuilder.append(";");
            }
            if (typeBuilder.length() == 0) {
                typeBuilder.append("*/*");
            }
            // Adapts the single-Uri result to the array callback: a URI becomes a one-element
            // array, and null stays a null array.
            ValueCallback<Uri> callback =  new ValueCallback<Uri>(){
                @Override
                public void onReceiveValue(Uri uri) {
                    Uri[] targetUri = null;
                    if(uri != null){
                        targetUri = new Uri[]{uri};
                    }
                    filePathCallback.onReceiveValue(targetUri);
                }
            };
            openFileChooserCallBack(callback, typeBuilder.toString());
            // Returning true tells the WebView the app handles the chooser and will call
            // filePathCallback itself.
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            openFileChooserCallBack(uploadFile, acceptType);
        }
    };

}
