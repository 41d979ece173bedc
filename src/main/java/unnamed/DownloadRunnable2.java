/*
 * When the manager allows a download, submits a log packet tagged "O008" with the SDK's name and
 * version, then tells the listener to download.
 */
package unnamed;

public final class DownloadRunnable2 implements Runnable {
    public final DownloadManager download;

    public DownloadRunnable2(DownloadManager download) {
        this.download = download;
    }

    @Override
    public final void run() {
        try {
            if (download.canDownload()) {
                RequestPacket packet = new RequestPacket(DownloadManager.getContext(download), DownloadManager.getSdkInfo(download).getName(), DownloadManager.getSdkInfo(download).getVersion(), "O008");
                // Every packet carries this same fixed JSON payload.
                packet.setPayload("{\"param_int_first\":0}");
                LogUploader.submitItem(packet, DownloadManager.getContext(download));
                DownloadManager.getListener(download).onDownload(download);
            }
        } catch (Throwable e) {
            // Catching Throwable means no failure escapes run(). It is reported with this tag and
            // method name instead.
            LogUtils.report(e, "dDownLoad", "run()");
        }
    }
}
