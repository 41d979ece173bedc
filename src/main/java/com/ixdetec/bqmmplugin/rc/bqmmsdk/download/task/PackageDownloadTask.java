/*
 * Downloads every file of one emoji package, stores it, and reports the result to the manager's
 * handler. startDownload submits 2n+1 DownloadRequests: the chat icon, n thumbnails and n main
 * images. Each request reports to messageHandler on the main looper. Each success advances the
 * count while the task is DOWNLOADING; at the total, the package and its emojis go to
 * EmojiDataStore, the state becomes DONE and message 10 is posted. A failure marks the task FAIL
 * and posts 14. startDownload must run before any file reports, because it sets the total and the
 * callback handler.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.EmoticonFiles;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.DownloadScheduler;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.request.DownloadRequest;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.request.EmojiRecordTask;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiDataStore;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.DownloadStateCache;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.NetworkUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The task gets all the emoji files of a package.
 */
public class PackageDownloadTask extends DownloadTask implements Serializable {
    /**
     * Manager handler that receives 10 or 14; set by startDownload.
     */
    public Handler callbackHandler;
    public Context context = BQMM.getInstance().getApplicationContext();

    /**
     * Runs on the main looper, and every file request of this task reports here.
     */
    public  Handler messageHandler = new Handler(context.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what){
                case 8:{ // file downloaded
                    // Observers are told on every success, so they can show progress before the
                    // count changes.
                    TaskStateNotifier.getInstance().notifyStateChanged(PackageDownloadTask.this);
                    synchronized (PackageDownloadTask.this){
                        // Counting happens only while DOWNLOADING, so once a failure sets FAIL,
                        // later successes neither advance progress nor complete the package. With
                        // n=4 the total is 9, and the ninth success stores the package and posts
                        // 10.
                        if(state.equals(DownloadState.DOWNLOADING)){
                            setProgress(getProgress()+1);
                            if(getProgress()==getTotal()){
                                downloadPackage(getEmojiPackage(),BQMM.getInstance().getApplicationContext());
                                DownloadStateCache.getInstance().setState(getEmojiPackage().getGuid(),"nomal");
                                state = DownloadState.DONE;
                                TaskStateNotifier.getInstance().notifyStateChanged(PackageDownloadTask.this);
                                postMessage(PackageDownloadTask.this, 10);
                            }
                        }
                    }
                    break;
                }
                // Runs for every failed file, not only the first, and each run resets the cache
                // state and posts 14 again.
                case 9:{ // file failed
                    DownloadStateCache.getInstance().setState(getEmojiPackage().getGuid(),"nomal");
                    state = DownloadState.FAIL;
                    TaskStateNotifier.getInstance().notifyStateChanged(PackageDownloadTask.this);
                    postMessage(PackageDownloadTask.this, 14);
                    break;
                }
            }
        }
    };


    /**
     * This method is used to store emoji package with its emoji files.
     */
    private static void downloadPackage(EmojiPackage emojiPackage, Context paramContext)
    {
        storePackage(emojiPackage, paramContext);
    }

    /**
     * The method is used to store package and its related emojis into data-store.
     */
    public static void storePackage(EmojiPackage paramEmojiPackage, Context paramContext) {
        EmojiDataStore dataStore = EmojiDataStore.getInstance();
        dataStore.savePackage(paramEmojiPackage);
        for (int i = 0; i < paramEmojiPackage.getEmojis().size(); i++) {
            Emoji emoji = paramEmojiPackage.getEmojis().get(i);
            emoji.setPathofThumb(EmoticonFiles.buildPath(paramContext, paramEmojiPackage.getGuid(),
                    emoji.getGuid(), 1));
            emoji.setPathofImage(EmoticonFiles.buildPath(paramContext, paramEmojiPackage.getGuid(),
                    emoji.getGuid(), 2));
            dataStore.saveEmoji(emoji);
        }
    }

    /**
     * Sends the given message code with the task to the callback handler.
     */
    private static void postMessage(PackageDownloadTask emoticonPackage, int what){
        emoticonPackage.sendMessage(emoticonPackage,what);
    }

    /**
     * Needs callbackHandler, which only startDownload assigns.
     */
    private void sendMessage(PackageDownloadTask emoticonPackage,int what){
        Message msg = callbackHandler.obtainMessage();
        msg.what = what;
        msg.obj = emoticonPackage;
        callbackHandler.sendMessage(msg);
    }

    /**
     * All files of a package share one cache folder named after the package guid.
     */
    private String buildCachePath(String guid){
        return "mmemoji_cache"+ File.separator+guid;
    }

    /**
     * This method is used to submit some files download tasks into DownloadScheduler.
     * After all the files are processed, it posts a message to the handler to mark the package as done.
     * @param handler is passed from PackageDownloadManager to update the status of downloading process.
     */
    public void startDownload(Handler handler){
        callbackHandler = handler;
        List<Emoji> emojis = emojiPackage.getEmojis();
        setProgress(0);
        setTotal(emojis.size()*2+1);
        for(int i=0;i<emojis.size()*2+1;i++){
            DownloadRequest request = null;
            List<Runnable> tasks = new ArrayList<>();
            String url;
            String filename;
            File dir = NetworkUtil.getCacheFile(BQMM.getInstance().getApplicationContext(),
                    buildCachePath(emojiPackage.getGuid()));
            if(i==0){
                url = emojiPackage.getChatIcon();
                filename = "title_keyboard_icon.png";
                request = new DownloadRequest(messageHandler,url,dir,filename);
            }
            else if(i>0 && i<=emojis.size()){
                url = emojis.get(i-1).getThumbail();
                String guid = emojis.get(i-1).getGuid();
                filename = "THUMB_" + emojis.get(i-1).getGuid() + ".png";
                request = new DownloadRequest(messageHandler,url,dir,filename);
            }
            else{
                url = emojis.get(i-1-emojis.size()).getMainImage();
                String guid = emojis.get(i-1-emojis.size()).getGuid();
                filename = "IMAGE_" + emojis.get(i-1-emojis.size()).getGuid() + ".gif";
                request = new DownloadRequest(messageHandler,url,dir,filename);
                tasks.add(new EmojiRecordTask(guid,emojiPackage.getGuid()));
            }
            request.setTasks(tasks);
            DownloadScheduler.getInstance().submit(request);
        }
    }
}
