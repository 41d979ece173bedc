package unnamed;

import java.security.MessageDigest;

public class FileNameUtils {
	public static final char HEX_DIGITS[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd',
			'e', 'f' };

	/**
	 * 返回字符串的MD5十六进制摘要
	 */
	public static String md5(String s) {
		// getBytes uses the platform charset, so non-ASCII input may hash differently across
		// devices.
		return md5(s.getBytes());
	}

	public static String md5(byte[] bytes) {
		String md5 = null;
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(bytes);
			byte[] tmp = md.digest();
			char str[] = new char[16 * 2];
			int k = 0;
			for (int i = 0; i < 16; i++) {
				byte byte0 = tmp[i];
				// The byte widens with its sign, so the mask is needed. For example, 0xAB gives
				// "ab".
				str[k++] = HEX_DIGITS[byte0 >>> 4 & 0xf];
				str[k++] = HEX_DIGITS[byte0 & 0xf];
			}
			md5 = new String(str);

		} catch (Exception e) {
			// On any failure the method returns null.
			e.printStackTrace();
		}
		return md5;
	}

}
