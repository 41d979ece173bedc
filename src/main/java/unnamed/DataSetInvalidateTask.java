/*
 * Runnable that makes the download callback's owner call notifyDataSetInvalidated when run.
 */
package unnamed;

public class DataSetInvalidateTask implements Runnable {

    public final DownloadResultCallback callback;

    public DataSetInvalidateTask(DownloadResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.owner.notifyDataSetInvalidated();
    }
}
