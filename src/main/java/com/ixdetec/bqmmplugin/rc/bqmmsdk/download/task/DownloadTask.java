/*
 * Holds one package download's package, state and two counters, all public fields read and written
 * directly by subclasses and by the manager.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;

/**
 * Base class of package download tasks.
 * It holds the package, the download state and the progress.
 */
public class DownloadTask {
    /**
     * Lifecycle reported to listeners; the shown task code sets DOWNLOADING, DONE and FAIL.
     */
    public enum DownloadState{
        WAITING,DOWNLOADING,PAUSE,CANCEL,RESUME,FAIL,DONE
    }
    /**
     * Count of files processed so far, kept as a float; PackageDownloadTask finishes when it
     * equals total exactly.
     */
    public float progress;
    public float total;
    public EmojiPackage emojiPackage;
    /**
     * Left null until a caller assigns it.
     */
    public DownloadState state;
    public EmojiPackage getEmojiPackage() {
        return emojiPackage;
    }

    public float getProgress() {
        return progress;
    }

    public float getTotal() {
        return total;
    }

    public void setEmojiPackage(EmojiPackage emojiPackage) {
        this.emojiPackage = emojiPackage;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
