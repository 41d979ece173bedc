package unnamed;

import java.nio.ByteBuffer;

/**
 * {@code byte[]} operations.
 */
public class ByteArrays {

    /**
     * Concatenates byte arrays.
     *
     * @param a the byte arrays to concatenate
     * @return the concatenated byte array
     */
    public static byte[] concat(final byte[][] a) {
        int totalByteCount = 0;
        for (final byte[] bytes : a) {
            totalByteCount += bytes.length;
        }
        // Sums lengths first so the buffer is allocated exactly once, e.g. {1,2} and {3} give 3
        // bytes.
        return concat(a, totalByteCount);
    }

    /**
     * Concatenates byte arrays.
     *
     * @param a              the byte arrays to concatenate
     * @param totalByteCount total number of bytes in the {@code byte[]}s in {@code a}
     * @return the concatenated byte array
     */
    public static byte[] concat(final byte[][] a, final int totalByteCount) {
        if (a.length == 0) {
            return new byte[0];
        } else if (a.length == 1) {
            // Returns the input array itself, not a copy.
            return a[0];
        } else {
            // totalByteCount must match the summed lengths: smaller throws
            // BufferOverflowException, larger leaves trailing zero bytes.
            final ByteBuffer byteBuffer = ByteBuffer.allocate(totalByteCount);
            for (final byte[] bytes : a) {
                byteBuffer.put(bytes);
            }
            return byteBuffer.array();
        }
    }
}
