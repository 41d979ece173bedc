/*
 * Byte-level helpers for reading and writing integers in ZIP data. Most readers take little-endian
 * order with the lowest byte first, but readShortAt reads big-endian. Callers must supply arrays
 * long enough for each access, or an ArrayIndexOutOfBoundsException is thrown.
 */
package unnamed;

import java.io.DataInput;
import java.io.IOException;

import net.lingala.zip4j.exception.ZipException;

public class ZipByteUtils {

    /**
     * Reads an Intel style (little-endian) 4 byte integer.
     */
    public static int readIntFully(DataInput in, byte[] b) throws ZipException {
        try {
            in.readFully(b, 0, 4);
        } catch (IOException e) {
            // I/O failures, including running out of input, are rethrown as ZipException.
            throw new ZipException(e);
        }

        // Bytes 01 02 03 04 give 0x04030201, and masking with 0xFF stops negative bytes from
        // sign-extending.
        int value = (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16) | ((b[3] & 0xFF) << 24);

        return value;
    }

    public static byte[] charsToBytes(char[] chars) {
        if (chars == null) {
            throw new NullPointerException();
        }

        byte[] bytes = new byte[chars.length];
        for (int i = 0; i < chars.length; i++) {
            bytes[i] = (byte) chars[i];
        }

        return bytes;
    }

    /**
     * 将 value 写到 bytes 数组的首部，其余 12 个字节置 0
     */
    public static void writeHeaderPadded(byte[] bytes, int value, int width) {
        // The array needs at least 16 bytes.
        bytes[0] = (byte) (value);
        bytes[1] = (byte) (value >> 8);
        bytes[2] = (byte) (value >> 16);
        bytes[3] = (byte) (value >> 24);
        bytes[4] = 0;
        bytes[5] = 0;
        bytes[6] = 0;
        bytes[7] = 0;
        bytes[8] = 0;
        bytes[9] = 0;
        bytes[10] = 0;
        bytes[11] = 0;
        bytes[12] = 0;
        bytes[13] = 0;
        bytes[14] = 0;
        bytes[15] = 0;
    }

    /**
     * @param buffer 源
     * @param offset 偏移
     */
    public static int readIntAt(byte[] buffer, int offset) {

        // Same little-endian layout as readIntFully, read from offset through offset+3.
        int value = (buffer[offset++] & 0xFF) | ((buffer[offset++] & 0xFF) << 8) | ((buffer[offset++] & 0xFF) << 16) | ((buffer[offset] & 0xFF) << 24);

        return value;
    }

    public static long readLongAt(byte[] data, int offset) {

        // little-endian: the highest byte comes last
        long value = data[offset + 7] & 0xFF;
        value = (value << 8) | (data[offset + 6] & 0xFF);
        value = (value << 8) | (data[offset + 5] & 0xFF);
        value = (value << 8) | (data[offset + 4] & 0xFF);
        value = (value << 8) | (data[offset + 3] & 0xFF);
        value = (value << 8) | (data[offset + 2] & 0xFF);
        value = (value << 8) | (data[offset + 1] & 0xFF);
        value = (value << 8) | (data[offset] & 0xFF);

        // Eight bytes 01 00 00 00 00 00 00 00 give 1.
        return value;
    }

    /**
     * 注意：位与和位或运算的结果一定是int，所以需要手动向下转型
     *
     * @param offset 偏移
     */
    public static final short readShortAt(byte[] b, int offset) {
        // The first byte is the high byte, so 12 34 gives 0x1234.
        short value = (short) ((short) (b[offset] & 0xFF) << 8);
        value = (short) (value | (short) (b[offset + 1] & 0xFF));
        return value;
    }

    public static int readUnsignedShortAt(byte[] buffer, int offset) {
        // The result stays in 0..65535 with no sign, so FF FF gives 65535.
        int value = (buffer[offset] & 0xFF) | ((buffer[offset + 1] & 0xFF) << 8);
        return value;
    }
}
