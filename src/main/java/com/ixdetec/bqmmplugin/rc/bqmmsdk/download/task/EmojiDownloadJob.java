/*
 * Downloads the thumbnail and the main image of each emoji in a list and reports once when every
 * file has been processed. startDownload submits two DownloadRequests per emoji to
 * DownloadScheduler, and each request reports back to progressHandler on the main looper.
 * progressHandler counts successes and failures alike. When the count reaches twice the list size,
 * it posts message 11 with this job to the handler passed to startDownload. The emoji list must be
 * set before startDownload.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.DownloadScheduler;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.request.DownloadRequest;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.request.EmojiImageTask;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.request.EmojiRecordTask;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.NetworkUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EmojiDownloadJob {
    /**
     * Read from the BQMM singleton while the object is built, so BQMM must have its application
     * context before a job is created.
     */
    public Context context = BQMM.getInstance().getApplicationContext();
    public List<Emoji> emojis;
    /**
     * Number of files finished, successful or not, since the last startDownload.
     */
    public float progress;
    public String packageId;
    /**
     * Target of the completion message; assigned by startDownload, so sendMessage needs
     * startDownload to have run first.
     */
    public Handler callbackHandler;

    public List<Emoji> getEmojis() {
        return emojis;
    }

    public float getProgress() {
        return progress;
    }

    public String getPackageId2() {
        return packageId;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setEmojis(List<Emoji> emojis) {
        this.emojis = emojis;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    @SuppressLint("HandlerLeak")
    public Handler progressHandler = new Handler(context.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // With 3 emojis, six files are expected; the sixth message of either kind brings
                // progress to 6 and posts 11.
                case 8:{ // file downloaded
                    setProgress(getProgress()+1);
                    if(getProgress()==getEmojiList(EmojiDownloadJob.this).size()*2){
                        postMessage(EmojiDownloadJob.this,11);
                    }
                    break;
                }
                // A failure still counts, so one bad file does not stop the completion message;
                // the listener gets the list even if some files are missing.
                case 9:{ // file failed
                    setProgress(getProgress()+1);
                    if(getProgress()==getEmojiList(EmojiDownloadJob.this).size()*2){
                        postMessage(EmojiDownloadJob.this,11);
                    }
                    break;
                }
            }
        }
    };

    private static void postMessage(EmojiDownloadJob task, int what){
        task.sendMessage(task,what);
    }

    private static List getEmojiList(EmojiDownloadJob task){
        return task.getEmojis();
    }

    /**
     * Attaches the job as msg.obj so the receiver can find the package id and the emoji list.
     */
    private void sendMessage(EmojiDownloadJob job,int what){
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
        List<Emoji> emojis = getEmojis();
        setProgress(0);
        for(int i=0;i<emojis.size()*2;i++){
            DownloadRequest request;
            // A fresh list per request holds the runnables attached to that request.
            List<Runnable> tasks = new ArrayList<>();
            String filename;
            File dir;
            String url;
            if(i<emojis.size()) {
                 filename = "THUMB_" + emojis.get(i).getGuid() + ".png";
                 url = emojis.get(i).getThumbail();
                 dir = NetworkUtil.getCacheFile(BQMM.getInstance().getApplicationContext(),
                        buildCachePath(emojis.get(i).getPackageId()));
                 request = new DownloadRequest(progressHandler, url,dir,filename);
                 tasks.add(new EmojiImageTask(context, emojis.get(i), 1));
            }
            else{
                String guid =  emojis.get(i - emojis.size()).getGuid();
                filename = "IMAGE_" + emojis.get(i-emojis.size()).getGuid() + ".gif";

                url = emojis.get(i-emojis.size()).getMainImage();
                dir = NetworkUtil.getCacheFile(BQMM.getInstance().getApplicationContext(),
                        buildCachePath(emojis.get(i-emojis.size()).getPackageId()));
                request = new DownloadRequest(progressHandler, url,dir,filename);
                // Main-image requests carry a record task for the emoji's guid and package id,
                // followed by an image task built with 2; thumbnail requests carry only an image
                // task built with 1.
                tasks.add(new EmojiRecordTask(guid,
                        emojis.get(i-emojis.size()).getPackageId()));
                tasks.add(new EmojiImageTask(context, emojis.get(i-emojis.size()), 2));
            }
            request.setTasks(tasks);
            DownloadScheduler.getInstance().submit(request);
        }
    }
    /**
     * Files go into a per-package subfolder of mmemoji_cache; the argument passed here is the
     * emoji's package id.
     */
    private String buildCachePath(String guid){
        return "mmemoji_cache"+File.separator+guid;
    }
}
