/*
 * Lazily created singleton that starts asynchronous downloads: downloadFile builds a request for
 * the URL and enqueues it on the shared HttpClient, with FileDownloadCallback receiving the target
 * directory, file name and caller's callback.
 */
package unnamed;

import com.kf5.sdk.im.api.FileDownLoadCallBack;

public class FileDownloader {
    public static FileDownloader instance;

    public static FileDownloader getInstance() {
        if (instance == null) {
            // Checking again inside the lock stops two threads that both saw null from creating
            // two instances.
            synchronized (FileDownloader.class) {
                if (instance == null) {
                    instance = new FileDownloader();
                }
            }
        }
        return instance;
    }

    public void downloadFile(String url, String dir, String fileName, FileDownLoadCallBack fileDownLoadCallBack) {
        HttpRequest.Builder builder = new HttpRequest.Builder();
        builder.url(url);
        HttpRequest request = builder.build();
        HttpClient.getInstance().getHttpClient().newCall(request).enqueue(new FileDownloadCallback(this, fileDownLoadCallBack, dir, fileName));
    }
}
