/*
 * Turns a JSON array of local file paths into upload records, uploads the files to an
 * object-storage folder through AliYunOSSHelper, and reports the records to a Cordova callback as
 * a JSON array. The constructor parses the paths and builds the default folder from the cached
 * "tenant_id". ampUploadFile or uploadFile then names each file, builds an UploadFileResult for
 * it, creates a default listener if none was given, calls start on the listener and then starts
 * the upload. The default listener keeps the list it got in start and passes it to
 * sendPluginResult on end or on error.
 */
package com.solrifen.pluginimpl;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.module.basis.comm.ModuleCommImpl;
import com.solrifen.pluginimpl.ossupload.AliYunOSSHelper;
import com.solrifen.pluginimpl.ossupload.aliyunoss.AliYunOSSUploadSimpleListener;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;

import unnamed.ImageUtils;

public class UploadFileImpl {
    /**
     * Keeps empty entries; the loops skip them when building results, but the whole list, empty
     * entries included, is passed to the helper.
     */
    public List<String> filePathList;
    public CallbackContext callbackContext;
    /**
     * Defaults to tenantId + separator + "image/", so tenant "t1" gives "t1/image/"; ampUploadFile
     * can replace it for good with a non-empty folder.
     */
    public String ossFolder;
    public Activity activity;
    /**
     * May be null; when a listener is supplied, it gets start and the upload callbacks instead,
     * and this class never calls sendPluginResult for that upload.
     */
    public AliYunOSSUploadSimpleListener uploadSimpleListener;

    public UploadFileImpl(String filePathArr, CallbackContext callbackContext, Activity activity, AliYunOSSUploadSimpleListener uploadSimpleListener) {
        this.filePathList = ModuleCommImpl.getInstance().parseArray(filePathArr,String.class);
        String tenantId = ModuleCommImpl.getInstance().loadSpCache("tenant_id",String.class,"");
        this.activity = activity;
        this.uploadSimpleListener = uploadSimpleListener;
        this.callbackContext = callbackContext;
        ossFolder = tenantId + File.separator + "image/";
    }

    /**
     * When isAllSuc is false, every remotePath is blanked so the caller gets no paths from an
     * upload that did not fully succeed. The list is turned into JSON text and parsed back into a
     * JSONArray for the PluginResult; any exception there sends callbackContext.error instead.
     */
    private void sendPluginResult(List<UploadFileResult> uploadFileResultList, boolean isAllSuc) {
        try {
            if (!isAllSuc) {
                for (UploadFileResult uploadFileResult : uploadFileResultList) {
                    uploadFileResult.remotePath = "";
                }
            }
            String message = ModuleCommImpl.getInstance().convertJson(uploadFileResultList);
            Log.i("上传测试日志:", "end uploadToOSS % message " + message);
            JSONArray data = new JSONArray(message);
            PluginResult result = new PluginResult(PluginResult.Status.OK, data);
            // Keeps the Cordova callback open, so more than one result can arrive on the same
            // callbackContext.
            result.setKeepCallback(true);
            callbackContext.sendPluginResult(result);
        } catch (Exception e) {
            callbackContext.error("json解析错误");
        }
    }

    /**
     * mainBucket is passed straight to the helper; an empty ossFolder keeps the folder already
     * stored.
     */
    public void ampUploadFile(String ossFolder,String mainBucket) {
        if (!TextUtils.isEmpty(ossFolder)) {// 用户指定传到ossFolder路径下
            this.ossFolder = ossFolder;
        }

        List<UploadFileResult> uploadFileResultList = new ArrayList<>(filePathList.size());
        for (int i = 0; i < filePathList.size(); i++) {
            String filePath = filePathList.get(i);
            if (!TextUtils.isEmpty(filePath)) {
                // The index suffix keeps keys distinct when one path is listed twice, e.g.
                // "a.jpg_0" and "a.jpg_2".
                String localPathKey = filePath + "_" + i;
                String ossFileName;
                // The ".mp4" check ignores case; other files are split into unsupported images,
                // named with their own extension, and images whose size can be read.
                if (filePath.toLowerCase().endsWith(".mp4")) {
                    ossFileName = UUID.randomUUID().toString() + ".mp4";
                } else if (ImageUtils.isUnsupportedImage(filePath)) {
                    // Takes the text from the last dot and lowercases it, so "IMG.HEIC" gives
                    // ".heic".
                    String suffix = filePath.substring(filePath.lastIndexOf(".")).toLowerCase();
                    ossFileName = UUID.randomUUID().toString() + suffix;
                } else {
                    String suffix = ImageUtils.getImageSuffix(filePath);
                    int[] size = ImageUtils.getImageSize(filePath);
                    if (size != null && size.length == 2) {
                        // Puts the two size values into the name: sizes 1080 and 1920 give
                        // "<uuid>_x1080_x1920_x" followed by the suffix.
                        ossFileName = UUID.randomUUID().toString() + "_x" + size[0] + "_x" + size[1] + "_x" + suffix;
                    } else {
                        ossFileName = UUID.randomUUID().toString() + suffix;
                    }
                }
                // uploadPath starts with a separator and ossFile does not: folder "t1/image/" and
                // name "v.mp4" give "/t1/image/v.mp4" and "t1/image/v.mp4". The constructor stores
                // uploadPath as remotePath, so the record's uploadPath field stays null.
                String uploadPath = File.separator + this.ossFolder + ossFileName;
                uploadFileResultList.add(new UploadFileResult(filePath, uploadPath, false, null, this.ossFolder + ossFileName, localPathKey));
            }
        }
        // The default listener is stored in the field, so a later call on this object reuses it,
        // and its start call swaps in that call's new list.
        this.uploadSimpleListener = this.uploadSimpleListener == null ? new AliYunOSSUploadSimpleListener() {
            private List<UploadFileResult> currentResultList = uploadFileResultList;

            @Override
            public void start(List<UploadFileResult> uploadFileResultList) {
                currentResultList = uploadFileResultList;
            }

            @Override
            public void end() { // 上传结束调用
                // With a null activity, end sends nothing; otherwise the result is posted to the
                // UI thread.
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sendPluginResult(currentResultList, true);
                        }
                    });
                }
            }

            @Override
            public void error(String errorMessage) { // 上传错误调用
                // Unlike end, this runs on whatever thread reports the error and blanks every
                // remotePath.
                sendPluginResult(currentResultList, false);
            }
        } : uploadSimpleListener;
        // Called before the upload so the listener holds this list before any callback can fire.
        this.uploadSimpleListener.start(uploadFileResultList);
        // Passes the full path list, this.ossFolder as it stands after any override, and the same
        // result list the listener holds.
        AliYunOSSHelper.getInstance().uploadFile(filePathList,mainBucket,this.ossFolder,false,false,uploadFileResultList,uploadSimpleListener);
    }


    /**
     * Does the same work as ampUploadFile, but always uses the stored ossFolder and calls the
     * helper overload that takes no bucket.
     */
    public void uploadFile() {
        List<UploadFileResult> uploadFileResultList = new ArrayList<>(filePathList.size());
        for (int i = 0; i < filePathList.size(); i++) {
            String filePath = filePathList.get(i);
            if (!TextUtils.isEmpty(filePath)) {
                String localPathKey = filePath + "_" + i;
                String ossFileName;
                if (filePath.toLowerCase().endsWith(".mp4")) {
                    ossFileName = UUID.randomUUID().toString() + ".mp4";
                } else if (ImageUtils.isUnsupportedImage(filePath)) {
                    String suffix = filePath.substring(filePath.lastIndexOf(".")).toLowerCase();
                    ossFileName = UUID.randomUUID().toString() + suffix;
                } else {
                    String suffix = ImageUtils.getImageSuffix(filePath);
                    int[] size = ImageUtils.getImageSize(filePath);
                    if (size != null && size.length == 2) {
                        ossFileName = UUID.randomUUID().toString() + "_x" + size[0] + "_x" + size[1] + "_x" + suffix;
                    } else {
                        ossFileName = UUID.randomUUID().toString() + suffix;
                    }
                }
                String uploadPath = File.separator + ossFolder + ossFileName;
                uploadFileResultList.add(new UploadFileResult(filePath, uploadPath, false, null, ossFolder + ossFileName, localPathKey));
            }
        }

        // As in ampUploadFile, the listener is built only once per object and then reused.
        if (uploadSimpleListener == null) {
            uploadSimpleListener = new AliYunOSSUploadSimpleListener() {
                private List<UploadFileResult> currentResultList = uploadFileResultList;

                @Override
                public void start(List<UploadFileResult> uploadFileResultList) {
                    currentResultList = uploadFileResultList;
                }

                @Override
                public void end() { // 上传结束调用
                    if (activity != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                sendPluginResult(currentResultList, true);
                            }
                        });
                    }
                }

                @Override
                public void error(String errorMessage) { // 上传错误调用
                    sendPluginResult(currentResultList, false);
                }
            };
        }

        uploadSimpleListener.start(uploadFileResultList);
        // The path list, folder and result list go to the helper in the same form as in
        // ampUploadFile.
        AliYunOSSHelper.getInstance().uploadFile(filePathList,ossFolder,false,false,uploadFileResultList,uploadSimpleListener);
    }

    /**
     * A non-static inner class, so each record holds a reference to its enclosing UploadFileImpl.
     */
    public class UploadFileResult implements Serializable {
        public boolean success; // 上传文件结果
        public String localPath; // 文件本地路径
        public String localPathKey; // 文件本地路径加下标
        public String remotePath; //文件远程路径
        public String message; // 文件上传消息 错误信息
        public boolean taskFinish; // 上传任务是否结束
        public String ossFile; // oss上传文件存储的路径
        public String uploadPath; // 实际上传路径
        /**
         * Nothing in this class sets it to true.
         */
        public boolean deleteLocal = false; // 是否删除本地文件

        public UploadFileResult() {

        }

        @Override
        public String toString() {
            return "UploadFileResult{" +
                    "success=" + success +
                    ", localPath='" + localPath + '\'' +
                    ", localPathKey='" + localPathKey + '\'' +
                    ", remotePath='" + remotePath + '\'' +
                    ", message='" + message + '\'' +
                    ", taskFinish=" + taskFinish +
                    ", ossFile='" + ossFile + '\'' +
                    ", uploadPath='" + uploadPath + '\'' +
                    ", deleteLocal=" + deleteLocal +
                    '}';
        }

        /**
         * taskFinish starts false; uploadPath and deleteLocal are left at their defaults.
         */
        public UploadFileResult(String localPath, String remotePath, boolean success, String message, String ossFile, String localPathKey) {
            this.localPath = localPath;
            this.remotePath = remotePath;
            this.success = success;
            this.message = message;
            this.taskFinish = false;
            this.ossFile = ossFile;
            this.localPathKey = localPathKey;
        }

        public String getLocalPath() {
            return this.localPath;
        }

        public String getMessage() {
            return this.message;
        }

        public String getRemotePath() {
            return this.remotePath;
        }

        public boolean isSuccess() {
            return this.success;
        }

        public boolean isTaskFinish() {
            return this.taskFinish;
        }

        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setRemotePath(String remotePath) {
            this.remotePath = remotePath;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public void setTaskFinish(boolean taskFinish) {
            this.taskFinish = taskFinish;
        }
    }
}
