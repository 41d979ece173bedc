/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding, using the shared iv array
 * and the key string's bytes. Ciphertext travels as Base64 text through Base64Codec, and each
 * direction returns an empty string on any exception.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 用于 Des加密和解密
 */
public class DesCipherUtil {
    /**
     * Both methods read this same array, so decryptDes reads back encryptDes output only when the
     * key and these contents match.
     */
    public static byte[] iv = {1,2,3,4,5,6,7,8};

    public static String decryptDes(String decrString, String key) {
        try {
            // Invalid Base64, a rejected key or bad padding all end in the catch below, which
            // returns "".
            byte[] byteMi = Base64Codec.decode(decrString);
            IvParameterSpec zeroIv = new IvParameterSpec(iv);
            SecretKeySpec key2 = new SecretKeySpec(key.getBytes(), "DES");
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key2, zeroIv);
            byte[] decryptedData = cipher.doFinal(byteMi);

            // Both this and encrypting use the platform default charset for text and bytes, so
            // they match on one device.
            return new String(decryptedData);
        } catch (Exception e) {
            return "";
        }
    }

    public static String encryptDes(String encrString, String key) {
        try {
            IvParameterSpec zeroIv = new IvParameterSpec(iv);
            SecretKeySpec key2 = new SecretKeySpec(key.getBytes(), "DES");
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key2, zeroIv);
            byte[] encryptedData = cipher.doFinal(encrString.getBytes());

            return Base64Codec.encode(encryptedData);
        } catch (Exception e) {
            return "";
        }
    }
}
