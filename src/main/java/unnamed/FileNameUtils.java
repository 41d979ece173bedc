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


	/**
	 * The file name at the end of a path or url, without its query or fragment, e.g.
	 * "http://h/a/b.jpg?x=1" gives "b.jpg"; a url without a name gives the md5 of the url.
	 */
	public static String getFileName(String url) {
		String path = url.replaceAll("[?#].*$", "");
		String name = path.substring(path.lastIndexOf('/') + 1);
		return name.length() == 0 ? md5(url) : name;
	}
}
