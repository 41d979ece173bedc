/*
 * Static byte helpers: bounds checking for a slice, comparing two byte ranges, reversing the byte
 * order of 16, 32 and 64 bit values, and rethrowing any throwable without declaring it.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ByteUtils {

    public static final Charset UTF_8 = Charset.forName("UTF-8");


    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // The OR is negative if offset or byteCount is negative, and size - offset < byteCount
        // avoids overflowing offset + byteCount; e.g. size 10, offset 8, byteCount 3 throws
        // because 2 < 3.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(
                    String.format("size=%s offset=%s byteCount=%s", size, offset, byteCount));
        }
    }


    public static boolean rangeEquals(byte[] bytesA, int aOffset, byte[] bytesB, int bOffset,
                                      int byteCount) {
        // Indexes are not checked, so both ranges must fit their arrays; a byteCount of zero
        // returns true.
        for (int i = 0; i < byteCount; i++) {
            if (bytesA[i + aOffset] != bytesB[i + bOffset]) return false;
        }
        return true;
    }

    public static void throwUnchecked(Throwable throwable) {
        sneakyRethrow(throwable);
        // Not reached, since sneakyRethrow always throws; it lets callers write throw
        // throwUnchecked-style code that ends normally.
        throw null;
    }

    public static <T extends Throwable> void sneakyRethrow(Throwable throwable) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged while no checked
        // exception is declared.
        throw (T) throwable;
    }

    public static short reverseBytesShort(short s) {
        // Masking to 0xffff stops sign extension before swapping; e.g. 0x1234 becomes 0x3412.
        int i = (int) s & 0xffff;
        int reversed = ((i & 0x00ff) << 8) | ((i & 0xff00) >>> 8);
        return (short) reversed;
    }

    public static int reverseBytesInt(int i) {
        // Unsigned shifts move the upper bytes down without copying the sign bit; e.g. 0x11223344
        // becomes 0x44332211.
        int reversed = ((i & 0x000000ff) << 24)
                | ((i & 0x0000ff00) << 8)
                | ((i & 0x00ff0000) >>> 8)
                | ((i & 0xff000000) >>> 24);
        return reversed;
    }

    public static long reverseBytesLong(long v) {
        return ((v & 0x00000000000000ffL) << 56)
                | ((v & 0x000000000000ff00L) << 40)
                | ((v & 0x0000000000ff0000L) << 24)
                | ((v & 0x00000000ff000000L) << 8)
                | ((v & 0x000000ff00000000L) >>> 8)
                | ((v & 0x0000ff0000000000L) >>> 24)
                | ((v & 0x00ff000000000000L) >>> 40)
                | ((v & 0xff00000000000000L) >>> 56);
    }
}
