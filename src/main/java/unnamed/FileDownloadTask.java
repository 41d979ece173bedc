/*
 * When run, asks the shared module instance to download url to saveFullPath. The success and
 * failure listeners each hold this task, so they can reach the url, path and activity.
 */
package unnamed;

import android.app.Activity;

import com.module.basis.comm.ModuleCommImpl;

public final class FileDownloadTask implements Runnable {
    public final String url;
    public final String saveFullPath;
    public final Activity activity;

    public FileDownloadTask(String url, String saveFullPath, Activity activity){
        this.url = url;
        this.saveFullPath = saveFullPath;
        this.activity = activity;
    }
    @Override
    public void run() {
        ModuleCommImpl.getInstance().download(url, saveFullPath, new DownloadSuccessListener(this),  new DownloadFailureListener(this));
    }
}
