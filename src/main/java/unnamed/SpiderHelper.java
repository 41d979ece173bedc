/*
 * Helpers for cached web requests. One lets a registered SpiderCacheCallback add custom headers
 * for a URL. The other drains an InputStream into a byte array and closes the stream in a finally
 * block.
 */
package unnamed;

import com.youzan.spiderman.cache.SpiderCacheCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class SpiderHelper {
    private static final String TAG = "FetchHelper";

    public static void addCustomHeaders(UriHolder uriHolder, Map<String, String> headers) {
        SpiderCacheCallback callback = SpiderCacheManager.getInstance().getCallback();
        // Without a callback the headers map is left unchanged and only an error is logged.
        if (callback != null) {
            callback.onCustomRequestHeader(uriHolder.getUrl(), headers);
        } else {
            SpiderLog.e(TAG, "SpiderCacheCallback should be offered to custom html request header");
        }
    }

    public static byte[] readStreamBytes(InputStream inputStream) {
        byte[] buffer = new byte[4096];
        int l;
        try {
            // For a ByteCaptureStream, the stream is read to the end and its captured bytes are
            // returned instead of being copied a second time.
            if (inputStream instanceof ByteCaptureStream) {
                // ensure read finish, so we can get the complete stream cache
                while ((l = inputStream.read(buffer)) != -1) ;
                return ((ByteCaptureStream) inputStream).getCapturedBytes();
            } else {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                while ((l = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, l);
                }
                return outputStream.toByteArray();
            }
        } catch (IOException ex) {
            SpiderLog.e(TAG, ex);
        } finally {
            try {
                inputStream.close();
            } catch (IOException ex) {
                SpiderLog.e(TAG, ex);
            }
        }
        // Reached only when reading throws an IOException, so callers must handle a null result.
        return null;
    }
}
