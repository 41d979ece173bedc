package com.module.basis.update;

/**
 * Told the steps of a version check by UpdateHelper: the check, and the download of a new version.
 */
public interface OnUpdateListener {
    void onStartCheck();

    /**
     * @param updateInfo the server's answer, or null when the check failed
     */
    void onFinishCheck(UpdateInfo updateInfo);

    void onStartDownload();

    void onDownloading(int progress);

    void onFinshDownload();
}
