package com.ixdetec.bqmmplugin.rc.bqmmsdk.download;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.request.DownloadRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the emoji file downloads, three at a time.
 */
public final class DownloadScheduler {

    private static final DownloadScheduler INSTANCE = new DownloadScheduler();

    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    private DownloadScheduler() {
    }

    public static DownloadScheduler getInstance() {
        return INSTANCE;
    }

    public void submit(DownloadRequest request) {
        executor.execute(request);
    }
}
