/*
 * Encodes bytes to Base64 text with either of two 64-entry alphabets, and decodes text back to
 * bytes. Both encode overloads lead into encode(data, map), which splits each three input bytes
 * into four six-bit table indexes and pads a short final group. decode accepts characters of
 * either alphabet, since the two tables differ only in their last two entries. It skips whitespace
 * and returns null for any other character, or for a single leftover character.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class Base64Codec {
    /**
     * Standard alphabet: entry i is the output byte for six-bit value i, over 64 entries.
     */
    public static final byte[] MAP;
    /**
     * Same as MAP except entries 62 and 63; decode accepts these in the same positions as MAP's.
     */
    public static final byte[] urlSafeMap;

    static {
        MAP = new byte[]{(byte)65, (byte)66, (byte)67, (byte)68, (byte)69, (byte)70, (byte)71, (byte)72, (byte)73, (byte)74, (byte)75, (byte)76, (byte)77, (byte)78, (byte)79, (byte)80, (byte)81, (byte)82, (byte)83, (byte)84, (byte)85, (byte)86, (byte)87, (byte)88, (byte)89, (byte)90, (byte)97, (byte)98, (byte)99, (byte)100, (byte)101, (byte)102, (byte)103, (byte)104, (byte)105, (byte)106, (byte)107, (byte)108, (byte)109, (byte)110, (byte)111, (byte)112, (byte)113, (byte)114, (byte)115, (byte)116, (byte)117, (byte)118, (byte)119, (byte)120, (byte)121, (byte)122, (byte)48, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57, (byte)43, (byte)47};
        urlSafeMap = new byte[]{(byte)65, (byte)66, (byte)67, (byte)68, (byte)69, (byte)70, (byte)71, (byte)72, (byte)73, (byte)74, (byte)75, (byte)76, (byte)77, (byte)78, (byte)79, (byte)80, (byte)81, (byte)82, (byte)83, (byte)84, (byte)85, (byte)86, (byte)87, (byte)88, (byte)89, (byte)90, (byte)97, (byte)98, (byte)99, (byte)100, (byte)101, (byte)102, (byte)103, (byte)104, (byte)105, (byte)106, (byte)107, (byte)108, (byte)109, (byte)110, (byte)111, (byte)112, (byte)113, (byte)114, (byte)115, (byte)116, (byte)117, (byte)118, (byte)119, (byte)120, (byte)121, (byte)122, (byte)48, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57, (byte)45, (byte)95};
    }

    public static String encode(byte[] data) {
        return encode(data, MAP);
    }

    public static String encode(byte[] data, byte[] map) {
        // Output size rounds up to whole four-byte groups: 4 input bytes give (4+2)/3*4 = 8 output
        // bytes, the last two of them pad bytes.
        byte[] out = new byte[(data.length + 2) / 3 * 4];
        // Start of the one or two leftover bytes that do not fill a group; for length 7, fullEnd
        // is 6.
        int fullEnd = data.length - data.length % 3;
        int outIndex = 0;

        for (int i = 0; i < fullEnd; i += 3) {
            // Masking with 255 drops sign extension so negative bytes shift as unsigned; the four
            // lines cut 24 bits into four 6-bit indexes, high bits first.
            out[outIndex++] = map[(data[i] & 255) >> 2];
            out[outIndex++] = map[((data[i] & 3) << 4 | (data[i + 1] & 255) >> 4)];
            out[outIndex++] = map[((data[i + 1] & 15) << 2 | (data[i + 2] & 255) >> 6)];
            out[outIndex++] = map[data[i + 2] & 63];
        }

        // One leftover byte gives two index characters plus two pad bytes (61); two leftover bytes
        // give three plus one pad byte. The bits missing from the last index are zero.
        switch(data.length % 3) {
            case 1:
                out[outIndex++] = map[(data[fullEnd] & 255) >> 2];
                out[outIndex++] = map[(data[fullEnd] & 3) << 4];
                out[outIndex++] = 61;
                out[outIndex] = 61;
                break;
            case 2:
                out[outIndex++] = map[(data[fullEnd] & 255) >> 2];
                out[outIndex++] = map[((data[fullEnd] & 3) << 4 | (data[fullEnd + 1] & 255) >> 4)];
                out[outIndex++] = map[(data[fullEnd + 1] & 15) << 2];
                out[outIndex] = 61;
                break;
            default:
                break;
        }

        try {
            // Every output byte is a table entry or the pad byte, so the ASCII decoding keeps them
            // unchanged; this charset exists on every Java platform, so the catch only wraps a
            // failure that cannot happen there.
            return new String(out, "US-ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    public static String encodeUrlSafe(byte[] data) {
        return encode(data, urlSafeMap);
    }

    /**
     * Returns null when a character is in neither alphabet and is not whitespace, or when the kept
     * characters leave a remainder of one, which cannot form a byte.
     */
    public static byte[] decode(String text) {
        int length = text.length();

        // ignore trailing padding and whitespace
        while (length > 0) {
            char last = text.charAt(length - 1);
            if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                break;
            }
            length--;
        }

        // Upper bound of 6 bits per kept character, computed in long so length*6 cannot overflow
        // int; whitespace skipped inside the text makes it too large, which the trim at the end
        // handles.
        byte[] out = new byte[(int)((long)length * 6L / 8L)];
        int charCount = 0;
        int buffer = 0;
        int outIndex = 0;

        for (int pos = 0; pos < length; pos++) {
            int value = text.charAt(pos);
            // Maps each character to its six-bit value by range: the range from 65 gives 0-25, the
            // one from 97 gives 26-51 and the one from 48 gives 52-61. Either 43 or 45 gives 62
            // and either 47 or 95 gives 63, covering both alphabets.
            if (value >= 65 && value <= 90) {
                value -= 65;
            } else if (value >= 97 && value <= 122) {
                value -= 71;
            } else if (value >= 48 && value <= 57) {
                value += 4;
            } else if (value == 43 || value == 45) {
                value = 62;
            } else if (value == 47 || value == 95) {
                value = 63;
            } else if (value == 10 || value == 13 || value == 32 || value == 9) {
                // Whitespace inside the text is skipped and is not counted in charCount.
                continue;
            } else {
                return null;
            }

            // buffer gains 6 bits per character; after every fourth character its low 24 bits hold
            // three bytes, and the byte casts discard older higher bits.
            buffer = buffer << 6 | (byte)value;
            charCount++;
            if (charCount % 4 == 0) {
                out[outIndex++] = (byte)(buffer >> 16);
                out[outIndex++] = (byte)(buffer >> 8);
                out[outIndex++] = (byte)buffer;
            }
        }

        // Remainder 2 leaves 12 bits, enough for one byte: buffer<<12>>16 takes bits 11..4.
        // Remainder 3 leaves 18 bits; a 6-bit shift lines them up for two bytes, and the low
        // leftover bits are dropped.
        switch (charCount % 4) {
            case 1:
                return null;
            case 2:
                out[outIndex++] = (byte)(buffer << 12 >> 16);
                break;
            case 3:
                int shifted = buffer << 6;
                out[outIndex++] = (byte)(shifted >> 16);
                out[outIndex++] = (byte)(shifted >> 8);
                break;
            default:
                break;
        }

        // Returns the array as is when it was filled exactly, otherwise a copy cut to the bytes
        // written.
        if (outIndex == out.length) {
            return out;
        }
        byte[] trimmed = new byte[outIndex];
        System.arraycopy(out, 0, trimmed, 0, outIndex);
        return trimmed;
    }
}
