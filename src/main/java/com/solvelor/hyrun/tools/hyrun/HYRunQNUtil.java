/*
 * Uploads a list of local images to Qiniu storage and returns their stored keys. uploadFile
 * rejects a null or empty list, getQNToken fetches an upload token from the app's server, and
 * upFileToQN compresses each file and starts one upload per file on the shared UploadManager.
 * Results come back through HYRUNQNResultCallback: result once with every key, or fail.
 */
package com.solvelor.hyrun.tools.hyrun;

import android.content.Context;
import android.text.TextUtils;

import com.solvelor.hyrun.constants.HYRunConstant;
import com.solvelor.hyrun.entity.HYUploadToken;
import com.solvelor.hyrun.http.HYRunBaseResponse;
import com.solvelor.hyrun.http.HYRunHttpCallback;
import com.solvelor.hyrun.http.HYRunHttpRequest;
import com.solvelor.hyrun.tools.HYImageUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 七牛上传工具类
 */
public class HYRunQNUtil {

    /**
     * result receives keys in the same order as the input paths; fail is the only signal for any
     * error.
     */
    public interface HYRUNQNResultCallback {
        void result(String[] qnFileNames);

        void fail();
    }

    /**
     * Built once in the static block with HTTPS and a 60-second response timeout, and shared by
     * all uploads.
     */
    public static UploadManager uploadManager;

    static {
        Configuration config = new Configuration.Builder()
                .useHttps(true)                 // 是否使用https上传域名
                .responseTimeout(60)            // 服务器响应超时。单位：秒
                .build();
        // 重用uploadManager，一般地，只需要创建一个uploadManager对象
        uploadManager = new UploadManager(config);
    }

    public static void getQNToken(final Context context, final String module, final List<String> filePaths, final HYRUNQNResultCallback callback) {
        HYRunHttpRequest.getQiniuUploadToken(new HYRunHttpCallback<HYUploadToken>(context) {
            @Override
            public void onFinish() {

            }

            /**
             * 加载成功
             *
             * @param response
             */
            @Override
            public void onSuccess(HYRunBaseResponse response, HYUploadToken stringObjectResponse) {
                // A missing or empty token counts as failure and no upload is attempted.
                if (stringObjectResponse != null && !TextUtils.isEmpty(stringObjectResponse.getUploadToken())) {
                    upFileToQN(context, module, filePaths, stringObjectResponse.getUploadToken(), callback);

                } else {
                    callback.fail();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.fail();
            }
        });
    }

    /**
     * 校验是否全部上传完毕
     *
     * @param strings
     * @return
     */
    public static boolean isAllUpload(String[] strings) {
        // Returns true only when every slot holds a non-empty key.
        for (String string : strings) {
            if (TextUtils.isEmpty(string)) {
                return false;
            }
        }
        return true;
    }

    public static void upFileToQN(final Context context, final String module, final List<String> filePaths, String token, final HYRUNQNResultCallback callback) {
        // One timestamp in seconds is shared by all files of a batch; the index i keeps their keys
        // apart.
        final long time = System.currentTimeMillis() / 1000;
        int i = 0;
        // Each upload writes its own slot, so results keep input order whichever upload finishes
        // first.
        final String[] filePathCallBack = new String[filePaths.size()];
        final AtomicBoolean failed = new AtomicBoolean(false);
        for (final String filePath : filePaths) {
            final int finalI = i;
            // For module "run" and the second file this gives "run/<userId>_<time>_android_1.jpg";
            // every key ends in .jpg whatever the source format.
            final String keyName = module + "/" + HYRunConstant.getHYUserId() + "_" + time + "_android_" + i + ".jpg";
            try {
                byte[] bytes = HYImageUtils.getCompressImageBytes(context,filePath);

                uploadManager.put(bytes, keyName, token,
                        new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject res) {
                                if (info.isOK()) {
                                    // The stored value is the key with a leading slash; result
                                    // fires from whichever completion fills the last empty slot.
                                    filePathCallBack[finalI] = "/" + key;
                                    if (isAllUpload(filePathCallBack)) {
                                        callback.result(filePathCallBack);
                                    }
                                } else if (failed.compareAndSet(false, true)) {
                                    callback.fail();
                                }
                            }
                        }, null);
            } catch (Exception e) {
                e.printStackTrace();
                // A compression or put error for one file is reported but the loop still starts
                // the remaining uploads.
                if (failed.compareAndSet(false, true)) {
                    callback.fail();
                }
            }

            i++;
        }
    }

    public static void uploadFile(Context context, String module, List<String> filePaths, HYRUNQNResultCallback callback) {
        // Checked here so getQNToken and upFileToQN always receive at least one path.
        if (filePaths == null || filePaths.size() == 0) {
            callback.fail();
            return;
        }
        getQNToken(context, module, filePaths, callback);
    }
}
