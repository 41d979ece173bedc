/*
 * Encrypts and decrypts byte arrays through CryptoUtil with the shared static key and IV. The
 * fields are public and mutable, so changing them affects every later call.
 */
package unnamed;

public final class CipherUtil {
    public static byte[] KEY = CipherKeys.DEFAULT_KEY;
    public static byte[] IV = CipherKeys.DEFAULT_IV;
    public static int MODE = 6;

    /**
     * Any failure, including an Error, yields an empty array instead of an exception.
     */
    public static byte[] encrypt(byte[] contents) {
        try {
            return CryptoUtil.encrypt(KEY, contents, IV);
        } catch (Throwable ignored) {
        }
        return new byte[0];
    }

    /**
     * Unlike encrypt, a failure surfaces as an IllegalStateException that wraps the cause.
     */
    public static byte[] decrypt(byte[] bytes) {
        try {
            return CryptoUtil.decrypt(KEY, bytes, IV);
        } catch (Exception e) {
            throw new IllegalStateException("Decryption failed", e);
        }
    }
}
