/*
 * Streams an OkHttp response body into a given file and reports the outcome through a
 * FileCallback. A network failure or a non-2xx status calls fail at once. A successful response is
 * copied in 1024-byte chunks, flushed, and then reported as success.
 */
package unnamed;

import com.youzan.spiderman.utils.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FileDownloadCallback3 implements Callback {
    private final File file;
    private final FileCallback callback;

    public FileDownloadCallback3(File file, FileCallback callback) {
        this.file = file;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // -1 marks a failure that has no HTTP status, here a transport error.
        callback.fail(-1, e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            byte[] buf = new byte[1024];
            InputStream inputStream = null;
            FileOutputStream fos = null;
            try {
                ResponseBody body = response.body();
                if (body != null) {
                    inputStream = body.byteStream();
                    fos = new FileOutputStream(file);

                    int len;
                    while ((len = inputStream.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    callback.success();
                } else {
                    // A missing body counts as a failure with no exception.
                    callback.fail(-1, null);
                }
            } catch (IOException e) {
                // A read or write error part-way through reports failure, and the file may keep
                // the bytes already written.
                callback.fail(-1, e);
                e.printStackTrace();
            }finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (fos != null) {
                        fos.close();
                    }
                }catch (IOException e) {
                    callback.fail(-1, e);
                    e.printStackTrace();
                }
            }
        } else {
            // e.g. a 404 reply reaches the callback as fail(404, null).
            callback.fail(response.code(), null);
        }
    }
}
