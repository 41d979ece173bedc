/*
 * Encodes a string to Base64 by writing its UTF-8 bytes as a string of bits and reading that
 * string back in 6-bit groups. Each group indexes CHAR_TABLE, which maps 0 to 63 onto the standard
 * alphabet. Padding is chosen from the byte count modulo 3. A null input gives null and an empty
 * one gives "".
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Base64Encoder2 {

    public final static Map<Integer, Character> CHAR_TABLE = new HashMap<>();

    static {
        String sT = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        for (int i = 0; i < sT.length(); i++) {
            char c = sT.charAt(i);
            CHAR_TABLE.put(new Integer(i), new Character(c));
        }
    }

    public static String encode(String content) {
		if (null == content)
			return null;
		else if (content.length() == 0)
			return "";
		
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        int length = bytes.length;
        String strBinary = "";
        for (int i = 0; i < length; i++) {
            String charBinary = Integer.toBinaryString(bytes[i] & 0xFF);

            while (charBinary.length() < 8) {
                charBinary = "0" + charBinary;
            }
            strBinary += charBinary;
        }

        String result = "";
        String strTemp;
        int start = 0, end = 6;
        do {
            strTemp = strBinary.substring(start, end);
            // When the bit count is a multiple of 6, the last pass reaches start == end and gets
            // an empty slice; this exits before an extra character is added.
            if (strTemp.length() <= 0) {
                break;
            }

            // A short final group is zero-filled on the right: "M" is 01001101, read as 010011 (T)
            // and 01 -> 010000 (Q), then padded to "TQ==".
            while (strTemp.length() < 6) {
                strTemp += "0";
            }

            int index = Integer.parseInt(strTemp, 2);
            result += CHAR_TABLE.get(index).charValue();

            start = start + 6;
            end = end + 6;
            if (end >= strBinary.length()) {
                end = strBinary.length();
            }
        } while (end >= start);

        int remainder = length % 3;
        if (remainder == 2) {
            result += "=";
        }else if (remainder == 1) {
			result += "==";
		}
        return result;

    }
}
