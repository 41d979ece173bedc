/*
 * Keeps one shared OSS client built from STS credentials and uses it to upload a batch of files
 * described by UploadFileResult entries. Each upload call first runs buildClient, which reloads
 * the credential config through checkConfig, caches it in shared preferences and then either
 * creates the client or swaps in new credentials. uploadSingleFile then prepares each entry's
 * upload path and starts a put into the static BUCKET: remote URLs are downloaded first, and local
 * images are recompressed unless they are unsupported. Put callbacks report through
 * setUploadResult, which marks the matching entry finished and calls the simple listener's end
 * once no entry is left unfinished.
 */
package com.solrifen.pluginimpl.ossupload;

import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.module.basis.comm.ModuleCommImpl;
import com.module.basis.comm.publicclazz.DownloadSuccess;
import com.solrifen.pluginimpl.UploadFileImpl;
import com.solrifen.pluginimpl.ossupload.aliyunoss.AliYunOSSConfig;
import com.solrifen.pluginimpl.ossupload.aliyunoss.AliYunOSSUploadListener;
import com.solrifen.pluginimpl.ossupload.aliyunoss.AliYunOSSUploadSimpleListener;
import com.solrifen.pluginimpl.ossupload.aliyunoss.PutObjectTask;

import java.io.File;
import java.util.List;

import unnamed.FileNameUtils;
import unnamed.ImageUtils;

public
class AliYunOSSHelper {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    public static volatile AliYunOSSHelper mAliYunOSSHelper;
    /**
     * Created lazily by createOSSClient and then reused; buildClient only replaces its credential
     * provider afterwards.
     */
    public        OSSClient        mOSSClient;
    /**
     * Set by checkConfig and read by getOSSStsTokenCredentialProvider, so it must be loaded before
     * a client is created or updated.
     */
    public        AliYunOSSConfig  mConfig;

    /**
     * Static and mutable: the bucket-taking uploadFile overwrites it, and the value stays for
     * every later upload, including the default-bucket overload.
     */
    public static        String BUCKET = "example-resource";//这里填 oss的bucket
    public static        String ENDPOINT = "http://oss-cn-hangzhou.aliyuncs.com";//这里填 oss init的时候 会给这个
    /**
     * Evaluated once at class initialisation from BUCKET's initial value, so later assignments to
     * BUCKET do not change it.
     */
    public static final  String OSS_FILE_URL = "http://" + BUCKET + ".oss-cn-hangzhou.aliyuncs.com/";
    public static final String AMP_OSS_FILE_URL = "http://res.app.example";
    /**
     * Shared-preferences key under which checkConfig stores the serialized credential config.
     */
    public String aliyun_oss_config = "aliyun_oss_config";

    public static AliYunOSSHelper getInstance(){
        if (mAliYunOSSHelper == null) {
            synchronized (AliYunOSSHelper.class) {
                // Checked again inside the lock so two threads that both passed the first check
                // still create only one instance.
                if (mAliYunOSSHelper == null) {
                    mAliYunOSSHelper = new AliYunOSSHelper();
                }
            }
        }

        return mAliYunOSSHelper;
    }

    @NonNull
    private OSSStsTokenCredentialProvider getOSSStsTokenCredentialProvider() {
        // Builds a fresh provider from the current mConfig on every call; mConfig must not be null
        // here.
        return new OSSStsTokenCredentialProvider(mConfig.accessKeyId, mConfig.accessKeySecret,
                mConfig.securityToken);
    }

    private void createOSSClient(){
        OSSStsTokenCredentialProvider credentialProvider = getOSSStsTokenCredentialProvider();

        ClientConfiguration conf = new ClientConfiguration();
        // 30-second connect and socket timeouts, at most 5 requests in flight and 2 retries per
        // failed request.
        conf.setConnectionTimeout(30 * 1000);
        conf.setSocketTimeout(30 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);

        OSSLog.enableLog();

        // Uses ENDPOINT as it is at creation time; an existing client is never rebuilt, so a later
        // change to ENDPOINT does not reach it.
        mOSSClient = new OSSClient(ModuleCommImpl.getInstance().getContext(), ENDPOINT, credentialProvider, conf);
    }

    /**
     * 重新生成client
     * 当sts有更新时，调用这里获取新的
     */
    public void buildClient(){
        // Runs first so mConfig holds freshly loaded credentials before the client is created or
        // updated; its return value is ignored here.
        checkConfig();
        if(mOSSClient == null){
            createOSSClient();
        }else{
            // An existing client keeps its timeouts and limits and only gets a provider built from
            // the new credentials.
            mOSSClient.updateCredentialProvider(getOSSStsTokenCredentialProvider());
        }
    }

    /**
     * 1、重新获取sts并缓存
     * 2、如果缓存中的sts尚未过期，则返回true
     */
    public boolean checkConfig() {
        boolean forceUpdate = false;

        String strObject = ModuleCommImpl.getInstance().loadSpCache(aliyun_oss_config, String.class, "");

        // forceUpdate becomes true only when a cached config exists, parses, and its stored
        // expiration is still in the future; the reload below happens either way.
        if (!TextUtils.isEmpty(strObject)) {
            mConfig = ModuleCommImpl.getInstance().parseObject(strObject, AliYunOSSConfig.class);
            if (mConfig != null) {
                if (System.currentTimeMillis() < mConfig.expiration) {
                    forceUpdate = true;
                }
            }
        }

        // Marks the start of the load so the time it takes can be subtracted from the new
        // expiration.
        long beginTime = SystemClock.uptimeMillis();

        AliYunOSSConfig config = ModuleCommImpl.getInstance().loadObjectData(null, AliYunOSSConfig.class, 1);

        //makesure,expiration is real value
        config.expiration = System.currentTimeMillis() + 120000000L - (SystemClock.uptimeMillis() - beginTime) - 200L;

        // Persists the new config, so the next checkConfig finds it in the cache.
        ModuleCommImpl.getInstance().refreshSpCache(aliyun_oss_config, String.class, config);
        mConfig = config;

        return forceUpdate;
    }

    /**
     * default bucket
     */
    public void uploadFile(List<String> simpleFiles, String remoteDir,
                           boolean addTime, boolean deleteLocal,
                           List<UploadFileImpl.UploadFileResult> uploadFileResults,
                           AliYunOSSUploadSimpleListener aliYunOSSUploadSimpleListener) {
        try {
            buildClient();
        } catch (Exception e) {
            // Any exception while loading credentials or building the client is reported through
            // error and no upload starts, so end is never called for this batch.
            aliYunOSSUploadSimpleListener.error(e.getMessage());

            return;
        }

        uploadSingleFile(simpleFiles, remoteDir, addTime, deleteLocal, uploadFileResults, aliYunOSSUploadSimpleListener);
    }

    public void uploadFile(List<String> files, String bucket, String savePath,
                           boolean addTime, boolean deleteLocal, List<UploadFileImpl.UploadFileResult> uploadFileResults,
                           AliYunOSSUploadSimpleListener aliYunOSSUploadSimpleListener) {

        // A null or empty bucket falls back to the default name; either way the value is stored in
        // the static BUCKET and stays for later uploads.
        if (!TextUtils.isEmpty(bucket)) {
            BUCKET = bucket;
        } else {
            BUCKET = "example-resource";
        }
        try {
            buildClient();
        } catch (Exception e) {
            aliYunOSSUploadSimpleListener.error(e.getMessage());

            return;
        }

        uploadSingleFile(files, savePath, addTime, deleteLocal, uploadFileResults, aliYunOSSUploadSimpleListener);
    }

    /**
     * Locks both this helper and the result list so concurrent put callbacks update the shared
     * entries and count them one at a time.
     */
    private synchronized void setUploadResult(List<UploadFileImpl.UploadFileResult> uploadFileResults, String fileName,
                                              boolean success, String message,
                                              AliYunOSSUploadSimpleListener aliYunOSSUploadSimpleListener) {

        synchronized (uploadFileResults) {
            for (UploadFileImpl.UploadFileResult item : uploadFileResults) {
                // Matches the first unfinished entry whose uploadPath equals the request's path; a
                // path that is already finished or not in the list changes no entry.
                if (!item.taskFinish && item.uploadPath.equals(fileName)) {
                    item.success = success;
                    if (!success) {
                        item.remotePath = null;//这样的话就真没了
                        item.message = message;
                    }
                    item.taskFinish = true;

                    if (item.deleteLocal) {
                        // Removes the local file once its upload has finished, whether it
                        // succeeded or failed.
                        new File(item.uploadPath).delete();
                    }

                    break;
                }
            }

            // Counts entries still unfinished; example: with 3 entries of which 2 are finished,
            // taskCount ends at 1 and end is not called, and the third callback brings it to 0.
            int taskCount = uploadFileResults.size();

            for (UploadFileImpl.UploadFileResult item : uploadFileResults) {
                if (item.taskFinish) {
                    --taskCount;
                }
            }

            if (taskCount <= 0) {
                aliYunOSSUploadSimpleListener.end();
            }
        }
    }

    private void uploadSingleFile(List<String> simpleFiles, String savePath, boolean addTime, boolean deleteLocal,
                                  List<UploadFileImpl.UploadFileResult> uploadFileResults,
                                  AliYunOSSUploadSimpleListener aliYunOSSUploadSimpleListener) {

        // Each entry must already carry localPath, ossFile and remotePath; one put task is started
        // per entry.
        for (UploadFileImpl.UploadFileResult item : uploadFileResults) {

            // Final copy so the anonymous callbacks below can update this entry.
            final UploadFileImpl.UploadFileResult uploadFileResult = item;

            String localPath = item.localPath;
            // Remote sources are downloaded into the app data directory first; deleteLocal is
            // forced true so the downloaded copy is removed after its upload finishes.
            if (localPath.startsWith("http:") || localPath.startsWith("https:")) {
//                下载到本地
                item.deleteLocal = true;

                String downloadPath = ModuleCommImpl.getInstance().getAppDataPath();
                File dir = new File(downloadPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                downloadPath = downloadPath + File.separator + FileNameUtils.getFileName(localPath);

                ModuleCommImpl.getInstance().download(localPath, downloadPath, new DownloadSuccess() {
                    @Override
                    public void success(String filePath, String fileName) {
                        uploadFileResult.uploadPath = filePath;

                        // A downloaded .webp file is recompressed; when compressImage returns a
                        // path, the .webp is deleted and the new file is uploaded instead.
                        if (filePath.endsWith(".webp")) {
                            String jpgFilePath = ModuleCommImpl.getInstance().compressImage(filePath);

                            if (!TextUtils.isEmpty(jpgFilePath)) {
                                new File(filePath).delete();
                                uploadFileResult.uploadPath = jpgFilePath;
                            }
                        }

                        // The extension of the file actually uploaded, taken from its last dot, is
                        // appended to both remote names; example: uploadPath /data/pic.jpg and
                        // ossFile dir/123 give suffix .jpg and ossFile dir/123.jpg.
                        String osSuffix = uploadFileResult.uploadPath.substring(uploadFileResult.uploadPath.lastIndexOf("."));
                        uploadFileResult.remotePath = uploadFileResult.remotePath + osSuffix;
                        uploadFileResult.ossFile += osSuffix;
                    }
                }, null);
            } else {
                // Images that ImageUtils reports as unsupported are uploaded unchanged; every
                // other local file goes through compressImage.
                if (ImageUtils.isUnsupportedImage(localPath)) {
                    uploadFileResult.uploadPath = localPath;
                } else {
                    String jpgFilePath = ModuleCommImpl.getInstance().compressImage(localPath);
                    File jpgFile = null;
                    try {
                        // new File throws on a null path, which leaves jpgFile null and falls back
                        // to the original file below.
                        jpgFile = new File(jpgFilePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Falls back to the original local path when compression gave no existing
                    // file.
                    if (jpgFile == null || !jpgFile.exists()) {
                        jpgFilePath = localPath;
                    }

                    uploadFileResult.uploadPath = jpgFilePath;
                }
            }

            // Creates the client only if buildClient has not left one in place.
            if (mOSSClient == null) {
                createOSSClient();
            }

            // The put targets BUCKET as it is at this moment, under the entry's ossFile key,
            // reading from the entry's current uploadPath.
            PutObjectTask putObjectTask = new PutObjectTask(mOSSClient, BUCKET, uploadFileResult.ossFile, uploadFileResult.uploadPath,
                    new AliYunOSSUploadListener() {
                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                            // Joins both exception messages into one string, using an empty value
                            // for whichever exception is null.
                            String message = "{\"clientExcepion\":" + (clientExcepion != null ? clientExcepion.getMessage() : "") +
                                    ", \"serviceException\":" + (serviceException != null ? serviceException.getMessage() : "") + "}";
                            // The request's upload file path is the key setUploadResult uses to
                            // find this entry, so it has to equal the entry's uploadPath.
                            setUploadResult(uploadFileResults, request.getUploadFilePath(), false, message,
                                    aliYunOSSUploadSimpleListener);
                        }

                        @Override
                        public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        }

                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            setUploadResult(uploadFileResults, request.getUploadFilePath(), true, null,
                                    aliYunOSSUploadSimpleListener);
                        }
                    });
            putObjectTask.asyncPutObjectFromLocalFile();
        }
    }
}
