package com.ixdetec.bqmmplugin.rc.bqmmsdk.download;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.WebEmoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task.DownloadListener2;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task.PackageDownloadManager;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task.PackageDownloadTask;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task.TaskStateNotifier;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task.WebEmojiDownloadJob;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiCallback;

import java.util.List;

/**
 * The downloads the screens ask for: a package (through PackageDownloadManager's queue), the
 * files of some web emojis, and the listeners told of package downloads.
 */
public final class DownloadManager {

    private static final DownloadManager INSTANCE = new DownloadManager();

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void addListener(DownloadListener2 listener) {
        TaskStateNotifier.getInstance().addListener(listener);
    }

    public void removeListener(DownloadListener2 listener) {
        TaskStateNotifier.getInstance().removeListener(listener);
    }

    public void download(EmojiPackage emojiPackage) {
        PackageDownloadTask task = new PackageDownloadTask();
        task.setEmojiPackage(emojiPackage);
        PackageDownloadManager.getInstance().addPackageTask(task);
    }

    public void downloadWebEmojis(List<WebEmoji> emojis, EmojiCallback callback) {
        WebEmojiDownloadJob job = new WebEmojiDownloadJob();
        job.setWebEmojis(emojis);
        job.setPackageId(emojis.isEmpty() ? "" : emojis.get(0).getPackageId() + "#" + System.nanoTime());
        PackageDownloadManager.getInstance().registerWebEmojiListener(job, callback);
    }
}
