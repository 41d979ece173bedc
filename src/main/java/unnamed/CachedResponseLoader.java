/*
 * Rebuilds a cached HTTP response from two files named by the entry's key: a JSON headers file in
 * the header directory and the raw body in the body directory. Returns null when the headers file
 * is missing or fails to parse, or when the body cannot be read.
 */
package unnamed;

import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class CachedResponseLoader {

    public static CachedResponse loadCachedResponse(CacheEntry cacheEntry, UriHolder uriHolder) {
        // load from file
        File bodyFile = new File(CachePaths.getHeaderDir(), cacheEntry.getKey());
        if (!bodyFile.exists()) {
            return null;
        }
        HttpHeaders headers = null;
        try {
            headers = HttpHeaders.fromJson(FileIO.readString(bodyFile));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        if (headers == null) {
            return null;
        }
        File dataFile = new File(CachePaths.getBodyDir(), cacheEntry.getKey());
        try {
            // A missing body file raises FileNotFoundException, which is logged and leads to null.
            byte[] bytes = SpiderHelper.readStreamBytes(new FileInputStream(dataFile));
            if (bytes != null) {
                return new CachedResponse(headers.getHeaders(), bytes, cacheEntry.getUrl());
            }
        } catch (IOException e) {
            SpiderLog.errorWithThrowable("FetchInterceptor", e);
        }
        return null;
    }
}
