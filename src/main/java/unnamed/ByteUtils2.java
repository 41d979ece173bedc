/*
 * Static byte helpers: bounds checking, rethrowing any Throwable unchecked, comparing byte ranges
 * and reversing the byte order of short, int and long values.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ByteUtils2 {

    public static final Charset UTF_8 = Charset.forName("UTF-8");


    public static void checkOffsetAndCount(long arrayLength, long offset, long byteCount) {
        // OR-ing offset and byteCount is negative if either one is negative. Subtracting from
        // arrayLength avoids overflow in offset + byteCount. Example: length 10, offset 8, count 3
        // leaves 2 < 3, so it throws.
        if ((offset | byteCount) < 0 || offset > arrayLength || arrayLength - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s",
                    arrayLength, offset, byteCount));
        }
    }


    @SuppressWarnings("unchecked")
    public static <T extends Throwable> void sneakyRethrow(Throwable t) throws T {
        // The cast to T is erased at runtime, so a checked exception passes through without a
        // throws clause.
        throw (T) t;
    }


    public static void rethrow(Throwable t) {
        ByteUtils2.<RuntimeException>sneakyRethrow(t);
    }


    public static boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) return false;
        }
        return true;
    }


    public static int reverseBytes(int i) {
        return ((i & 0xff000000) >>> 24) | ((i & 0x00ff0000) >>> 8) | ((i & 0x0000ff00) << 8) | ((i & 0x000000ff) << 24);
    }


    public static long reverseBytes(long v) {
        return ((v & 0xff00000000000000L) >>> 56) | ((v & 0x00ff000000000000L) >>> 40) | ((v & 0x0000ff0000000000L) >>> 24) | ((v & 0x000000ff00000000L) >>> 8) | ((v & 0x00000000ff000000L) << 8) | ((v & 0x0000000000ff0000L) << 24) | ((v & 0x000000000000ff00L) << 40) | ((v & 0x00000000000000ffL) << 56);
    }


    public static short reverseBytes(short v) {
        // Masking to 16 bits stops sign extension, so 0xFF00 becomes 0x00FF.
        int i = v & 0xffff;
        return (short) (((i & 0xff00) >>> 8) | ((i & 0x00ff) << 8));
    }
}
