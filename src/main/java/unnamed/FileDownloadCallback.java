/*
 * Callback that streams a downloaded response body into the file saveDir/fileName and reports
 * through FileDownLoadCallBack.onResult: the file name on success, an exception message on
 * failure. When callBack is null, results are dropped. For one response onResult can be called
 * twice, once for the copy outcome and again if closing a stream throws.
 */
package unnamed;

import com.kf5Engine.okhttp.Response;

import com.kf5.sdk.im.api.FileDownLoadCallBack;
import com.kf5Engine.okhttp.Call;
import com.kf5Engine.okhttp.Callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/***********************************
 * 文件异步下载
 */
public class FileDownloadCallback implements Callback {

    public final FileDownloader downloader;

    public final FileDownLoadCallBack callBack;

    public final String saveDir;
    public final String fileName;

    public FileDownloadCallback(FileDownloader downloader, FileDownLoadCallBack callBack, String saveDir, String fileName) {
        this.downloader = downloader;
        this.callBack = callBack;
        this.saveDir = saveDir;
        this.fileName = fileName;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (callBack != null) {
            callBack.onResult(e.getMessage());
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        InputStream is = null;
        // Copies in 2048-byte chunks; write is given len, so a short final chunk writes only the
        // bytes actually read.
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = response.body().byteStream();
            File saveFile = new File(saveDir, fileName);
            // Parent directories are created only when the file does not exist yet; for an
            // existing file createNewFile does nothing and FileOutputStream truncates it, so an
            // earlier download with the same name is overwritten.
            if (!saveFile.exists()) {
                saveFile.getParentFile().mkdirs();
            }
            saveFile.createNewFile();
            fos = new FileOutputStream(saveFile);
            while ((len = is.read(buf)) != -1) {
                //写入文件
                fos.write(buf, 0, len);
            }
            fos.flush();
            if (callBack != null) {
                callBack.onResult(fileName);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callBack != null) {
                callBack.onResult(e.getMessage());
            }
        } finally {
            // Streams are closed in the finally block whether the copy succeeded or not.
            try {
                if (is != null) is.close();
                if (fos != null) fos.close();
            } catch (Exception e) {
                e.printStackTrace();
                if (callBack != null) {
                    callBack.onResult(e.getMessage());
                }
            }
        }
    }
}
