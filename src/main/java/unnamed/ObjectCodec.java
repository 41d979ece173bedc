/*
 * Converts Serializable objects to and from text. It Java-serializes the object and writes each
 * byte as two letters in the range a to p, high nibble first; deserialize reverses both steps.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ObjectCodec {

    public static String bytesToString(byte[] b) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            // The mask drops sign extension: byte 0x3C gives 'd' then 'm', and -1 (0xFF) gives 'p'
            // then 'p'.
            byte b0 = (byte) ((b[i] >> 4) & 0x0f);
            sb.append((char) (b0 + 97));
            b0 = (byte) (b[i] & 0x0f);
            sb.append((char) (b0 + 97));
        }
        return sb.toString();
    }

    public static byte[] stringToBytes(String s) {
        // Expects an even count of letters a to p; with an odd length, charAt(i + 1) throws on the
        // last pair.
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < s.length(); i += 2) {
            // The cast keeps the low 8 bits: for "pp", 15 << 4 = 240 becomes -16, and adding 15
            // gives -1.
            b[i / 2] = (byte) ((s.charAt(i) - 97) << 4);
            b[i / 2] += (s.charAt(i + 1) - 97);
        }
        return b;
    }

    public static String serialize(Serializable object) {
        // A null object gives the empty string, which deserialize maps back to null.
        if (object == null) {
            return "";
        }

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            oos.close();
            return bytesToString(baos.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A serialization failure prints its trace and returns null, not the empty string.
        return null;
    }

    public static Object deserialize(String string) {
        if (string == null || string.length() == 0) {
            return null;
        }

        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(stringToBytes(string));
            ObjectInputStream ois = new ObjectInputStream(bais);
            Object object = ois.readObject();
            return object;
        } catch (Exception e) {
            // Any decode failure, such as a malformed string or an unknown class, gives null.
            return null;
        }
    }
}
