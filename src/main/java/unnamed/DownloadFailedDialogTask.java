/*
 * Runnable that, after a failed download, asks the user whether to open the download URL directly.
 */
package unnamed;

public class DownloadFailedDialogTask implements Runnable {
    public final FileDownloadCallback outer;

    public DownloadFailedDialogTask(FileDownloadCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // The activity and URL are reached through the callback's own outer reference, so both
        // must be set before this runs.
        AlertDialogBuilder ad = new AlertDialogBuilder(outer.outer.activity);
        ad.builder();
        ad.setTitle("下载失败");
        ad.setMsg("是否直接打开地址\"" + outer.outer.url + "\"尝试下载？");
        ad.setPositiveButton("确定", new DownloadPageClickListener(this));
        ad.setNegativeButton("取消", new CommonUtilsClickListener(this));
        // Without cancel, the user must choose one of the two buttons.
        ad.setCancelable(false);
        ad.show();
    }

}
