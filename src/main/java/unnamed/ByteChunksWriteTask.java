/*
 * Encodes a list of request packets into one byte array and hands it to LogUploader for writing.
 * The whole build-and-write runs while holding the LogUploader class monitor. Failures are
 * reported through CrashReporter, and a failure while encoding is not allowed to stop the write.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.util.List;

public final class ByteChunksWriteTask implements Runnable {
    public final Context context;
    public final List items;

    public ByteChunksWriteTask(List items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            // Locking on the class object serializes this task with any other code that
            // synchronizes on LogUploader.class, including other instances of this task.
            Class lock = LogUploader.class;
            synchronized (lock) {
                // Starts as an empty array. If encoding throws before the assignment below, a
                // zero-length array is written.
                byte[] data = new byte[0];
                ByteArrayOutputStream stream = null;

                try {
                    try {
                        stream = new ByteArrayOutputStream();
                        // Concatenates the encoded packets, skipping null entries
                        for (RequestPacket packet : (List<RequestPacket>) this.items) {
                            if (packet != null)
                                stream.write(packet.encode());
                        }

                        byte[] result = stream.toByteArray();
                        data = result;
                    } catch (Throwable e) {
                        // Encoding errors are reported here rather than rethrown, so control still
                        // reaches the close and the write below.
                        CrashReporter.reportError(e, "stm", "aStB");
                    }
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (Throwable closeError) {
                            closeError.printStackTrace();
                        }
                    }

                }

                // Runs even after an encoding failure. For example, if the second packet's encode
                // throws, data is still empty rather than holding the first packet's bytes.
                LogUploader.writeBytes(this.context, data);
            }
        } catch (Throwable error) {
            CrashReporter.reportError(error, "stm", "apb");
        }

    }
}
