package com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task;

/**
 * Told of a package download's state changes and progress; the screens of the plug-in's versions
 * take these under two pairs of names, and both are told.
 */
public abstract class DownloadListener2 {

    public void onStateChanged(DownloadTask task) {
    }

    public void onTaskUpdate(DownloadTask task) {
    }

    public void onDownloadStateChanged(DownloadTask task) {
    }

    public void onDownloadUpdate(DownloadTask task) {
    }
}
