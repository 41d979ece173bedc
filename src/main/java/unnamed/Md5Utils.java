/*
 * Computes MD5 digests of files, byte arrays and strings, and turns them into text with
 * AssetLoader2 as hex or through toBase64. The methods differ mainly in how a failure surfaces.
 * File and byte-array hashing report to CrashHandler2 and return null. The string helpers fall
 * back to an empty byte array, and either report the error or print its stack trace. Strings
 * become bytes through AssetLoader2.toBytes before hashing.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Utils {
    public Md5Utils() {
    }

    /**
     * 文件取md5
     * @param filePath 文件路径
     * @return 文件的md5值
     */
    public static String getFileMd5(String filePath) {
        // A null or empty path returns null without touching the file system.
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File file = new File(filePath);
        // Directories and paths that do not exist both return null.
        if (!file.isFile() || !file.exists()) {
            return null;
        }
        FileInputStream in = null;
        try {
            // The file is hashed in 2048-byte chunks, so memory use does not grow with file size.
            byte[] buffer = new byte[2048];
            int len;
            MessageDigest digester = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer)) != -1) {
                // Only the len bytes actually read are fed in, because the last read usually fills
                // less than the buffer.
                digester.update(buffer, 0, len);
            }
            return AssetLoader2.toHexString(digester.digest());
        } catch (Throwable e) {
            // Any failure, such as a read error, is reported under tag gfm and falls through to
            // return null.
            CrashHandler2.report(e, "MD5", "gfm");
        } finally {
            // The stream is closed on every path; a close failure is reported but leaves the
            // returned value unchanged.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e2) {
                    CrashHandler2.report(e2, "MD5", "gfm");
                }
            }
        }
        return null;
    }

    /**
     * 取md5
     * @param data 数据
     * @return md5
     */
    public static String getMd5(byte[] data) {
        // When digestBytes fails it returns null, and that null is passed to toHexString.
        return AssetLoader2.toHexString(digestBytes(data, "MD5"));

    }

    /**
     * 根据方法取摘要
     * @param data      数据
     * @param algorithm 方法
     * @return 摘要
     */
    public static byte[] digestBytes(byte[] data, String algorithm) {
        // An unknown algorithm name or a null array lands in the catch, which reports under tag
        // gmb and returns null.
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            digest.update(data);
            return digest.digest();
        } catch (Throwable e) {
            CrashHandler2.report(e, "MD5", "gmb");
            return null;
        }
    }

    /**
     * 生成字符串的Md5, 返回Hex格式
     * @param input 输入字符串
     * @return Md5(Hex)
     */
    public static String getMd5Hex(String input) {
        // Null input returns null directly; the empty-array fallback of getMd5BytesLogged covers
        // only thrown errors.
        if (input == null) {
            return null;
        }
        byte[] digest = getMd5BytesLogged(input);
        return AssetLoader2.toHexString(digest);
    }

    /**
     * 生成字符串的Md5, 返回编码后的字符串
     * @param input 输入字符串
     * @return Md5(编码后)
     */
    public static String getMd5Encoded(String input) {
        // There is no null check here: computeMd5 returns null for null input, and that null is
        // passed to toBase64.
        byte[] digest = getMd5BytesSafe(input);
        return AssetLoader2.toBase64(digest);
    }

    /**
     * 生成字符串的Md5, 返回字节数组
     * <p>
     * 带日志版本
     *          
     * @return Md5
     */
    public static byte[] getMd5BytesLogged(String input) {
        byte[] digest;
        try {
            digest = computeMd5(input);
        } catch (Throwable e) {
            CrashHandler2.report(e, "MD5", "gmb");
            // On failure the digest becomes an empty array rather than null, and the error is
            // reported under tag gmb.
            digest = new byte[0];
        }
        return digest;
    }

    /**
     * 生成字符串的Md5, 返回字节数组
     * <p>
     * 异常时只打印堆栈
     *          
     * @return Md5
     */
    public static byte[] getMd5BytesSafe(String input) {
        byte[] digest;
        try {
            digest = computeMd5(input);
        } catch (Throwable e) {
            // Same fallback as getMd5BytesLogged, but the error is only printed, not reported.
            e.printStackTrace();
            digest = new byte[0];
        }
        return digest;
    }

    /**
     * 计算字符串的Md5
     * @param input 输入字符串
     * @return 输出Md5
     */
    public static byte[] computeMd5(String input) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        // Null input returns null without creating a digest.
        if (input == null) {
            return null;
        }
        MessageDigest md = MessageDigest.getInstance("MD5");
        // The digest depends on the byte encoding that AssetLoader2.toBytes applies.
        md.update(AssetLoader2.toBytes(input));
        return md.digest();
    }

}
