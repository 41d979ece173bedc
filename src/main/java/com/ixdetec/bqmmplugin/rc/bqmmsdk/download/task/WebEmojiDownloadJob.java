/*
 * Downloads one file per web emoji and reports once when every file has been processed.
 * startDownload submits one DownloadRequest per entry, and each request reports to progressHandler
 * on the main looper. That handler counts successes and failures alike and posts message 16 with
 * this job once the count equals the list size. The manager handles 16 by passing the list to the
 * listener registered under the package id. The list must be set before startDownload.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.WebEmoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.DownloadScheduler;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.request.DownloadRequest;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.request.EmojiRecordTask;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.request.WebEmojiImageTask;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.NetworkUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WebEmojiDownloadJob {
    /**
     * Read from the BQMM singleton at construction time, so BQMM must be set up before a job is
     * created.
     */
    public Context context = BQMM.getInstance().getApplicationContext();
    public List<WebEmoji> webEmojis;
    /**
     * Files finished, successful or not, since the last startDownload.
     */
    public float progress;
    public String packageId;
    public Handler callbackHandler;

    public List<WebEmoji> getWebEmojis() {
        return webEmojis;
    }

    public float getProgress() {
        return progress;
    }

    public String getPackageId3() {
        return packageId;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setWebEmojis(List<WebEmoji> webEmojis) {
        this.webEmojis = webEmojis;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    @SuppressLint("HandlerLeak")
    public Handler progressHandler = new Handler(context.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // With 3 web emojis, the third finished file of either kind posts 16.
                case 8:{ // file downloaded
                    setProgress(getProgress()+1);
                    if(getProgress() == getWebEmojiList(WebEmojiDownloadJob.this).size()){
                        postMessage(WebEmojiDownloadJob.this,16);
                    }
                    break;
                }
                // Failures count toward completion, so the listener is called even if some files
                // did not arrive.
                case 9:{ // file failed
                    setProgress(getProgress()+1);
                    if(getProgress()==getWebEmojiList(WebEmojiDownloadJob.this).size()) {
                        postMessage(WebEmojiDownloadJob.this, 16);
                    }
                    break;
                }
            }
        }
    };

    private static void postMessage(WebEmojiDownloadJob task, int what){
        task.sendMessage(task,what);
    }

    private static List getWebEmojiList(WebEmojiDownloadJob task){
        return task.getWebEmojis();
    }

    /**
     * Uses callbackHandler, which startDownload sets, and carries the job so the receiver can read
     * its package id.
     */
    private void sendMessage(WebEmojiDownloadJob job,int what){
        Message msg = callbackHandler.obtainMessage();
        msg.what = what;
        msg.obj = job;
        callbackHandler.sendMessage(msg);
    }

    /**
     * The method is used to start download some emoji files, include thumbnails and image files.
     * @param handler   receives a message once every file has been processed.
     */
    public void startDownload(Handler handler){
        callbackHandler = handler;
        List<WebEmoji> webEmojis = getWebEmojis();
        setProgress(0);
        for(int i=0;i<webEmojis.size();i++){
            WebEmoji data = webEmojis.get(i);
            DownloadRequest request;
            List<Runnable> tasks = new ArrayList<>();
            String filename;
            File dir;
            String url;
                String guid = webEmojis.get(i).getGuid();
                 // Animated entries are saved as IMAGE_<guid>.gif and static ones as
                 // THUMB_<guid>.png; both are fetched from the main image URL.
                 filename = data.getIs_animated()? "IMAGE_" + guid + ".gif":"THUMB_" + webEmojis.get(i).getGuid() + ".png";
                 url = webEmojis.get(i).getMainImage();
                 dir = NetworkUtil.getCacheFile(BQMM.getInstance().getApplicationContext(),
                        buildCachePath(webEmojis.get(i).getPackageId()));
                 request = new DownloadRequest(progressHandler, url,dir,filename);
                 // Animated entries also get a record task, built with true, followed by an image
                 // task built with 2; static entries get only an image task built with 1.
                 if(data.getIs_animated()){
                     tasks.add(new EmojiRecordTask(guid, webEmojis.get(i).getPackageId(),true));
                     tasks.add(new WebEmojiImageTask(context, data, 2));
                 } else{
                     tasks.add(new WebEmojiImageTask(context, data, 1));
                 }
            request.setTasks(tasks);
            DownloadScheduler.getInstance().submit(request);
        }
    }
    /**
     * Files go under mmemoji_cache in a folder named after the entry's package id.
     */
    private String buildCachePath(String guid){
        return "mmemoji_cache"+File.separator+guid;
    }
}
