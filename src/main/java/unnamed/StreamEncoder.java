/*
 * Glide encoder that copies an InputStream into a cache file through a 64KB buffer borrowed from
 * the ArrayPool. It returns true only when the stream has been read to its end and the file closed
 * without an IOException. Any failure is logged at debug level and returned as false. The outer
 * finally returns the buffer to the pool on every path, including the failure paths.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import android.util.Log;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes {@link InputStream InputStreams} to disk cache/
 */
public class StreamEncoder implements Encoder<InputStream> {
    private static final String TAG = "StreamEncoder";
    // 64KB
    private static final int BUFFER_SIZE_BYTES = 64 * 1024;

    public final ArrayPool arrayPool;

    public StreamEncoder(ArrayPool byteArrayPool) {
        this.arrayPool = byteArrayPool;
    }

    @Override
    public boolean encode(InputStream data, File file, Options options) {
        byte[] buffer = arrayPool.get(BUFFER_SIZE_BYTES, byte[].class);
        boolean success = false;
        try {
            OutputStream os = null;
            try {
                os = new FileOutputStream(file);
                int read;
                // read returns -1 at end of stream, and each write uses only the bytes actually
                // read, so a short final chunk is not padded.
                while ((read = data.read(buffer)) != -1) {
                    os.write(buffer, 0, read);
                }
                // The stream is closed inside the try so that a close error counts as failure. The
                // finally block then closes it again and ignores any exception.
                os.close();
                success = true;
            } catch (IOException e) {
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "Failed to encode data onto the OutputStream", e);
                }
            } finally {
                // os stays null when the FileOutputStream constructor threw, for example when the
                // file cannot be opened.
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        // Do nothing.
                    }
                }
            }
        } finally {
            arrayPool.put(buffer, byte[].class);
        }
        // data is not closed by this method.
        return success;
    }
}
