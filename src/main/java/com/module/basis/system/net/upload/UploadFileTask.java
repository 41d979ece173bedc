/*
 * Runs one multipart file upload described by an UploadFileParameter. run may first compress
 * images in place in the parameter's file list; upload then builds a form with the header map as
 * text fields and each file as an octet-stream part. It wraps the body for upload progress and
 * enqueues it on a copy of the shared OkHttp client with 30-second timeouts. run returns once the
 * call is enqueued; the outcome reaches uploadFileListener.result later from OkHttp's callback
 * thread, or at once with an error code if building the request throws.
 */
package com.module.basis.system.net.upload;

import android.os.SystemClock;
import android.text.TextUtils;

import com.module.basis.comm.publicclazz.UploadFileItem;
import com.module.basis.comm.publicclazz.UploadFileParameter;
import com.module.basis.system.net.OkHTTPHelper;
import com.module.basis.util.file.FileUtils;
import com.module.basis.util.image.ImageCompressManager;
import com.module.basis.util.log.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadFileTask implements Runnable{
    /**
     * Shared with the caller and changed here: compress replaces the entries of files, so
     * afterwards the caller sees the compressed paths.
     */
    public UploadFileParameter mParameter;
    public String mOhter;

    public UploadFileTask() {
    }

    public UploadFileTask(UploadFileParameter parameter) {
            this.mParameter = parameter;
    }

    @Override
    public void run() {
        // When the parameter is null or has no files, nothing happens and the listener is never
        // called.
        if(mParameter!=null && mParameter.files!=null && mParameter.files.size()!=0){
            //类型2为图片，按需先压缩
            if(mParameter.fileType==2 && mParameter.compress)
            {
                compress();
            }
            upload();
        }
    }

    private void compress(){
        // Compression is skipped entirely unless both target dimensions are non-zero.
        if(mParameter.compressWidth!=0 && mParameter.compressHeight!=0){
            if(mParameter.files!=null && mParameter.files.size()!=0){
                List<UploadFileItem> compressFiles = new ArrayList<UploadFileItem>(mParameter.files.size());
                String compressPath;
                String path;
                for(UploadFileItem f : mParameter.files){
                    path = f.localPath;
                    compressPath = ImageCompressManager.compressImage(path, mParameter.compressWidth, mParameter.compressHeight);
                    // If the compressed file exists, the item keeps its fileName but points at the
                    // compressed copy; otherwise the original item is kept, so the list keeps its
                    // order and size.
                    File file = new File(compressPath);
                    if(file.exists()){
                        compressFiles.add(new UploadFileItem(f.fileName,compressPath));
                        if (LogUtil.DEBUG_MODE) {
                            LogUtil.i("上传图片，压缩图片成功："+compressPath);
                        }
                    }else {
                        compressFiles.add(f);
                    }
                }
                // The list is refilled in place rather than swapped, so other holders of the same
                // list see the new paths.
                mParameter.files.clear();
                mParameter.files.addAll(compressFiles);
            }
        }
    }

    private void deleteUploadImage(){
        if(mParameter.files!=null && mParameter.files.size()!=0){
            UploadFileItem item;
            for(int i =0;i<mParameter.files.size();i++){
                try{
                    item = mParameter.files.get(i);
                    String path = item.localPath;
                    // Only files under the app cache path are deleted; files elsewhere stay. A
                    // failure on one file is caught on its own, and the loop goes on.
                    if(path.startsWith(FileUtils.getAppCachePath())){
                        File file = new File(path);
                        file.delete();
                        if (LogUtil.DEBUG_MODE) {
                            LogUtil.i("上传成功，删除图片："+path);
                        }
                    }
                }catch (Exception e){
                    if (LogUtil.DEBUG_MODE) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }

    private void upload(){
        try{
            // Built from the shared client, so its other settings carry over, while the timeouts
            // set here apply only to this upload.
            OkHttpClient.Builder clientBuilder = OkHTTPHelper.mOkHttpClient.newBuilder();
            //设置超时
            clientBuilder.connectTimeout(30, TimeUnit.SECONDS);
            clientBuilder.readTimeout(30, TimeUnit.SECONDS);
            clientBuilder.writeTimeout(30, TimeUnit.SECONDS);
            MultipartBody.Builder builder = new MultipartBody.Builder();
            //multipart 必须是这个类型才能上传文件
            builder.setType(MultipartBody.FORM);
            //添加head中的参数
            if(mParameter.header!=null&&mParameter.header.size()!=0){
                for(String key: mParameter.header.keySet())
                {
                    builder.addFormDataPart(key, mParameter.header.get(key));
                }
            }
            //添加要上传的文件
            for(int i =0;i<mParameter.files.size();i++){
                UploadFileItem item = mParameter.files.get(i);
                String fileName = item.fileName ;
                // A missing name becomes a random UUID, a dot and whatever FileUtils.getExtName
                // gives for the local path. The same name fills both the form field name and the
                // filename.
                if(TextUtils.isEmpty(item.fileName)){
                    fileName =UUID.randomUUID()+"."+FileUtils.getExtName(item.localPath);
                }
                builder.addPart(Headers.of("Content-Disposition", "form-data; name=\""+ fileName + "\";filename=\"" + fileName + "\""),
                        RequestBody.create(MediaType.parse("application/octet-stream"),new File(item.localPath)));
            }


            MultipartBody requestBody = builder.build();
            //构造请求
            Request.Builder builderA = new Request.Builder();
            builderA.url(mParameter.url);
            //实现带进度的上传
            RequestBody requestBodyTemp = ProgressHelper.addProgressRequestListener(requestBody,mParameter.uploadFileListener);
            builderA.post(requestBodyTemp);
            Request request = builderA.build();

            //开始异步请求
            clientBuilder.build().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (LogUtil.DEBUG_MODE) {
                        e.printStackTrace();
                    }
                    mParameter.uploadFileListener.result(false, null, "{\"code\":996}");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (LogUtil.DEBUG_MODE) {
                        LogUtil.i("response.code()--"+response.code());
                    }
                    // Only status 200 counts as success; any other code, including other 2xx
                    // codes, closes the body and reports 996.
                    if(response.code()==200){
                        // Reading the whole body as a string also closes it. When needDeleteFile
                        // is set, cache files are deleted before the listener hears of success.
                        String result = response.body().string();
                        if (LogUtil.DEBUG_MODE) {
                            LogUtil.i(result);
                        }
                        if(mParameter.needDeleteFile){
                            deleteUploadImage();
                        }
                        mParameter.uploadFileListener.result(true, result,null);
                    }else{
                        response.close();
                        mParameter.uploadFileListener.result(false, null,"{\"code\":996}");
                    }
                }
            });
        }catch (Exception e){
            // These catches cover only failures while building and enqueuing; failures after
            // enqueue arrive through the callback instead. Exceptions report 1002; out-of-memory
            // reports no message after a garbage collection and a 100 ms pause; other throwables
            // report 1001.
            mParameter.uploadFileListener.result(false, null, "{\"code\":1002}");
        }catch (OutOfMemoryError e){
            System.gc();
            SystemClock.sleep(100);
            mParameter.uploadFileListener.result(false, null,null);
        }
        catch (Throwable e){
            if (LogUtil.DEBUG_MODE) {
                e.printStackTrace();
            }
            mParameter.uploadFileListener.result(false, null, "{\"code\":1001}");
        }
    }

}
