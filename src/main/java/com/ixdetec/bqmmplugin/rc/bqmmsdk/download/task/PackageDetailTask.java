package com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task;

import android.os.Handler;

/**
 * A package task that waits in the download queue until its package's details are fetched; it
 * then downloads like a package task.
 */
public class PackageDetailTask extends PackageDownloadTask {

    @Override
    public void startDownload(Handler handler) {
        super.startDownload(handler);
    }
}
