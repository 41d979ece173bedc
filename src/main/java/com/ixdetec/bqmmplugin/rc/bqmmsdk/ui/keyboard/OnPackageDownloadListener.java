package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard;

/**
 * Told when all recommended packages are downloaded.
 */
public interface OnPackageDownloadListener {

    void onPackageAllDownload();
}
