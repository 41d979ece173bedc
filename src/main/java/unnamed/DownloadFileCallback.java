/*
 * Result callback for one file download that reports back to its owning RequestInfo.
 */
package unnamed;

import com.youzan.spiderman.utils.FileCallback;

import java.net.UnknownHostException;

public class DownloadFileCallback implements FileCallback {
    public final String fileName;
    public final RequestInfo owner;
    public final ResourceUrl task;

    public DownloadFileCallback(RequestInfo owner, String fileName, ResourceUrl task) {
        this.owner = owner;
        this.fileName = fileName;
        this.task = task;
    }

    @Override // com.youzan.spiderman.utils.FileCallback
    public void fail(int code, Exception e) {
        // A 404 or an unknown host sends the file to onFileUnavailable for this task; any other
        // failure only calls finishOne, without recording the file.
        if (code == 404) {
            RequestInfo.onFileUnavailable(this.owner, this.task, this.fileName);
        } else if (e instanceof UnknownHostException) {
            RequestInfo.onFileUnavailable(this.owner, this.task, this.fileName);
        } else {
            RequestInfo.finishOne(this.owner);
        }
    }

    @Override // com.youzan.spiderman.utils.FileCallback
    public void success() {
        // The name is added to the downloaded set before finishOne runs, so it is already there
        // when the owner is told.
        RequestInfo.downloadedFiles(this.owner).add(this.fileName);
        RequestInfo.finishOne(this.owner);
    }
}
