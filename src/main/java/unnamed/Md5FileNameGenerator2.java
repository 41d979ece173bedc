/*
 * Names image cache files by hashing the image URI with MD5 and writing the digest as a base-36
 * number.
 */
package unnamed;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.utils.L;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5FileNameGenerator2 implements FileNameGenerator {

    @Override
    public String generate(String imageUri) {
        byte[] md5 = getMD5(imageUri.getBytes());
        // BigInteger reads the digest as signed, so a first byte of 0x80 or above makes it
        // negative. abs() drops that sign, so names hold only digits and lowercase letters.
        BigInteger bi = new BigInteger(md5).abs();
        return bi.toString(36);
    }

    public final byte[] getMD5(byte[] data) {
        byte[] hash = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(data);
            hash = messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            L.e(e);
        }
        return hash;
    }

}
