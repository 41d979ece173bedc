/*
 * Reports one file download back to its RequestInfo. Success records the path first; both success
 * and failure then call onFileFinished.
 */
package unnamed;

import com.youzan.spiderman.utils.FileCallback;

public class FileDownloadCallback2 implements FileCallback {

    public final RequestInfo owner;

    public final String path;

    public FileDownloadCallback2(RequestInfo owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void success() {
        RequestInfo.getFilePaths(owner).add(path);
        RequestInfo.onFileFinished(owner);
    }

    @Override
    public void fail(int id, Exception e) {
        RequestInfo.onFileFinished(owner);
    }

}
