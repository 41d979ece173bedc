/*
 * Reads and writes objects as JSON files under the cache directory. loadFromFile parses a file
 * into the requested class. If that yields nothing, it builds a fresh instance, so callers get a
 * non-null object whenever the class has an accessible no-arg constructor. saveToFile makes sure
 * the directory and file exist and serializes on the calling thread. The write itself goes to the
 * shared thread pool.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonParseException;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;

public class CacheFileUtil {
    public static  <T> T loadFromFile(Class<T> tClass, String filePath) {
        T data = null;
        // A null or empty path skips reading and goes straight to the default instance.
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(CachePaths.getCacheDir(), filePath);

            if (file.exists()) {
                try {
                    data = JsonSerializer.fromJson(FileIO.readFile(file.getPath()), tClass);
                } catch (IOException e) {
                    SpiderLog.e("CachePreference", e);
                } catch (JsonParseException e) {
                    SpiderLog.e("CachePreference", e);
                }
            }
        }
        // Reached when the path is empty, the file is missing, reading or parsing failed, or the
        // JSON was null. newInstance needs an accessible no-arg constructor; otherwise the error
        // is logged and null is returned.
        if (data == null) {
            try {
                data = tClass.newInstance();
            } catch (InstantiationException e) {
                SpiderLog.e("CachePreference", e);
            } catch (IllegalAccessException e) {
                SpiderLog.e("CachePreference", e);
            }
        }
        return data;
    }

    public static  <T> void saveToFile(T t, String filePath) {
        if (!TextUtils.isEmpty(filePath) && t != null) {

            File catchDir =  new File(CachePaths.getCacheDir());
            if (!catchDir.exists()) {
                // mkdir creates only the last path segment, so a missing parent directory makes
                // the save return without writing.
                if (!catchDir.mkdir()) {
                    return;
                }
            }

            File catchFile = new File(CachePaths.getCacheDir(), filePath);

            if (!catchFile.exists()) {
                try {
                    // A false result means the file could not be created here, and the save stops.
                    // An IOException is only printed, and the save still goes on to serialize and
                    // queue the write.
                    if (!catchFile.createNewFile()) {
                        return;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                // Serialization runs synchronously on this thread; only the file write is queued.
                // Any failure from either step is printed and swallowed.
                GsonTypeToken gsonTypeToken = new GsonTypeToken();
                Type type = gsonTypeToken.getType();
                String data = JsonSerializer.toJson(t, type);
                ThreadPoolHelper.getInstance().execute(FileWriteTask.create(catchFile.getPath(), data));
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }
}
