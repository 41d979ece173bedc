/*
 * Coordinates package and emoji downloads from the main thread through one shared handler. Package
 * tasks started through addPackageTask or pendingTasks are tracked in packageTasks by package
 * guid. addPackageTask queues a task when two are already tracked. Each finished or failed package
 * frees its entry and starts at most one queued task. The handler receives 10 and 14 from
 * PackageDownloadTask, 11 from EmojiDownloadJob and 16 from WebEmojiDownloadJob. For 11 and 16 it
 * hands the loaded list to a listener registered under the job's package id and then drops that
 * listener. None of the maps are synchronized.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.KJLoger;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiCallback;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiListener;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.DownloadStateCache;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.EmoticonConverter;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.emoticonpackage.EmoticonPackageLoader;
import com.ixdetec.bqmmplugin.rc.sop.api.client.core.service.stats.StatsReporter;
import com.ixdetec.bqmmplugin.rc.sop.api.models.PagedData;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.EmoticonPackage;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * The class is used to execute the task of downloading package detail or emojis .
 */
public class PackageDownloadManager {
    /**
     * FIFO of waiting PackageDownloadTask or PackageDetailTask items; onPackageTaskFinished takes
     * one per finished package.
     */
    public LinkedBlockingDeque<DownloadTask> pendingTasks;
    /**
     * Active package tasks by package guid; its size is the limit checked in addPackageTask.
     */
    public HashMap<String ,DownloadTask> packageTasks;
    /**
     * One listener per package id; registering again for the same id replaces the earlier one.
     */
    public HashMap<String,EmojiListener> emojiListeners;
    public HashMap<String, EmojiCallback> webEmojiListeners;
    public static  PackageDownloadManager instance;
    public LocalBroadcastManager broadcastManager;
    /**
     * Static and set before the constructor runs, because the handler field's initializer reads
     * appContext.
     */
    public static Context appContext;
    /**
     * Lazy singleton; synchronized so concurrent first calls build only one manager.
     */
    public static synchronized PackageDownloadManager getInstance(){
        if (null == instance){
            appContext = BQMM.getInstance().getApplicationContext();
            instance = new PackageDownloadManager();
        }
        return instance;
    }
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(appContext.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // Reports download stats only when the guid is non-empty, broadcasts the new
                // package, and then frees its slot.
                case 10:{ // all files of a package are done
                    DownloadTask task = (DownloadTask)msg.obj;
                    if (!TextUtils.isEmpty(task.getEmojiPackage().getGuid())) {
                        StatsReporter.report(task.getEmojiPackage().getGuid(), "download");
                    }
                    broadcastPackageAdded(task.getEmojiPackage().getGuid(),task.getEmojiPackage());
                    handlePackageTask(task);
                    break;
                }
                // A failed package frees its slot and lets the next pending task start, but no
                // broadcast is sent.
                case 14:{ // a package task failed
                    DownloadTask task = (DownloadTask)msg.obj;
                    handlePackageTask(task);
                    break;
                }
                case 11:{ // emoji files are done
                    EmojiDownloadJob task = (EmojiDownloadJob)msg.obj;
                    handleEmojiTask(task);
                    break;
                }
                case 16:{ // web emoji files are done
                    WebEmojiDownloadJob task = (WebEmojiDownloadJob)msg.obj;
                    handleWebEmojiTask(task);
                    break;
                }
            }
        }
    };
    public PackageDownloadManager(){
        packageTasks = new HashMap<>();
        pendingTasks = new LinkedBlockingDeque<>();
        emojiListeners = new HashMap<>();
        webEmojiListeners = new HashMap<>();
    }

    /**
     * The method firstly start a task of downloading package detail and then start downloading emoji files.
     * @param task the task of downloading package detail.
     */
    private void startPackageDownload(final PackageDownloadTask task) {
        fetchPackageDetail(task);
        packageTasks.put(task.getEmojiPackage().getGuid(),task);
    }

    /**
     * Status 0 means success. The returned emoticons are converted to emojis and stored on the
     * package, and then the file downloads start. Any other status, or an error, sets the cache
     * state to "nomal", marks the task FAIL, notifies observers and frees the slot.
     */
    private void fetchPackageDetail(final PackageDownloadTask task) {
        new EmoticonPackageLoader().loadPackage(task.getEmojiPackage().getGuid(), new ApiCallback<EmoticonPackage>() {
            @Override
            public void onSuccess(PagedData<EmoticonPackage> data) {
                if (data.getStatus() == 0) {
                    List<Emoji> emojis = EmoticonConverter.convertEmoticons(data.getData().getEmoticons());
                    task.state = DownloadTask.DownloadState.DOWNLOADING;
                    task.getEmojiPackage().setEmojis(emojis);
                    task.startDownload(handler);
                } else {
                    KJLoger.debug("errorcode="+data.getStatus()+" when getPackageDetail");
                    DownloadStateCache.getInstance().setState(task.getEmojiPackage().getGuid(),"nomal");
                    task.state = DownloadTask.DownloadState.FAIL;
                    TaskStateNotifier.getInstance().notifyStateChanged(task);
                    handlePackageTask(task);
                }
            }

            @Override
            public void onError(Throwable e) {
                KJLoger.debug("onError when getPackageDetail"+e.toString());
                DownloadStateCache.getInstance().setState(task.getEmojiPackage().getGuid(),"nomal");
                task.state = DownloadTask.DownloadState.FAIL;
                TaskStateNotifier.getInstance().notifyStateChanged(task);
                handlePackageTask(task);
            }
        });
    }

    private void handlePackageTask(DownloadTask task){
        this.onPackageTaskFinished(task);
    }
    private void handleEmojiTask(EmojiDownloadJob task){
        this.completeEmojiTask(task);
    }
    private void handleWebEmojiTask(WebEmojiDownloadJob task){
        this.completeWebEmojiTask(task);
    }
    /**
     * Delivers the loaded emojis once, then removes the listener, so a second completion for the
     * same package id finds no entry.
     */
    private void completeEmojiTask(EmojiDownloadJob task){
        emojiListeners.get(task.getPackageId2()).onEmojisLoaded(task.getEmojis());
        emojiListeners.remove(task.getPackageId2());
    }

    private void completeWebEmojiTask(WebEmojiDownloadJob task){
        webEmojiListeners.get(task.getPackageId3()).onWebEmojisLoaded(task.getWebEmojis());
        webEmojiListeners.remove(task.getPackageId3());
    }

    /**
     * The cache state becomes "downloading" even when the task is only queued. With two tasks
     * tracked, a third goes to pendingTasks. Only the detail-fetch path records the task in
     * packageTasks; a package whose emojis are already known starts at once without taking a slot.
     */
    public void addPackageTask(PackageDownloadTask task){
        DownloadStateCache.getInstance().setState(task.getEmojiPackage().getGuid(),"downloading");
        if(packageTasks.size()>=2){
            pendingTasks.offer(task);
            return;
        }
        if (task.getEmojiPackage().getEmojis() == null
                || task.getEmojiPackage().getEmojis().size() == 0) {
            fetchPackageDetail(task);
            packageTasks.put(task.getEmojiPackage().getGuid(),task);
        }else {
            task.state = DownloadTask.DownloadState.DOWNLOADING;
            task.startDownload(handler);
        }
    }

    /**
     * The listener is stored before the download starts so it is in the map when message 11
     * arrives.
     */
    public void registerEmojiListener(EmojiDownloadJob job,EmojiListener listener){
        emojiListeners.put(job.getPackageId2(),listener);
        job.startDownload(handler);
    }

    public void registerWebEmojiListener(WebEmojiDownloadJob job,EmojiCallback listener){
        webEmojiListeners.put(job.getPackageId3(),listener);
        job.startDownload(handler);
    }

    /**
     * Starts a detail task with this manager's handler as its callback target.
     */
    public void attachHandler(PackageDetailTask task){
        task.startDownload(handler);
    }

    /**
     * Removes the finished task's entry, then starts one pending task if any. A
     * PackageDownloadTask without emojis fetches details first, one with emojis starts downloading
     * directly, and a PackageDetailTask is started through attachHandler.
     */
    private void onPackageTaskFinished(DownloadTask task) {
        if(packageTasks.size()>0 && packageTasks.containsKey(task.getEmojiPackage().getGuid())){
            packageTasks.remove(task.getEmojiPackage().getGuid());
        }
        DownloadTask pendingTask = pendingTasks.poll();
        if(pendingTask!=null){
            if(pendingTask instanceof PackageDownloadTask){
                if (pendingTask.getEmojiPackage().getEmojis() == null
                        || pendingTask.getEmojiPackage().getEmojis().size() == 0) {
                    startPackageDownload((PackageDownloadTask) pendingTask);
                }else {
                    pendingTask.state = DownloadTask.DownloadState.DOWNLOADING;
                    ((PackageDownloadTask) pendingTask).startDownload(handler);
                }
            }else if (pendingTask instanceof PackageDetailTask){
                attachHandler((PackageDetailTask) pendingTask);
            }
        }
    }

    /**
     * Sends a local broadcast on "notification_package" that carries the add action, the package
     * guid and the package itself.
     */
    public void broadcastPackageAdded(String guid,EmojiPackage packageC){
        broadcastManager = LocalBroadcastManager.getInstance(appContext);
        Intent intent =new Intent("notification_package");
        intent.putExtra("notification_package","1");
        intent.putExtra("packagechange_action", "packagechange_action_add");
        intent.putExtra("packagechange_content", guid);
        intent.putExtra("packagechange_package",packageC);
        broadcastManager.sendBroadcast(intent);
    }
}
