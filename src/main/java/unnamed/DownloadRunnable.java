/*
 * Runnable that downloads url into savePath through the module communication singleton, passing
 * itself to the success listener and to a no-op runnable. run reads neither fileName nor fileKey
 * itself.
 */
package unnamed;

import com.module.basis.comm.ModuleCommImpl;

public final class DownloadRunnable implements Runnable {
    public final String url;
    public final String savePath;
    public final String fileName;
    public final String fileKey;

    public DownloadRunnable(String url,String savePath,String fileName,String fileKey) {
        this.url = url;
        this.savePath = savePath;
        this.fileName = fileName;
        this.fileKey = fileKey;
    }

    @Override
    public void run() {
        ModuleCommImpl.getInstance().download(this.url, this.savePath, new ThemeDownloadSuccessListener(this), new NoOpRunnable(this));
    }
}
