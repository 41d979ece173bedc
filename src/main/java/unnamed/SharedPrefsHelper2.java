/*
 * Stores serializable objects in a private SharedPreferences file as uppercase hex text and reads
 * them back. saveObject serializes with ObjectOutputStream, hex-encodes the bytes and commits them
 * under the key. loadObject reverses this with hexToBytes and ObjectInputStream. IOException and
 * ClassNotFoundException are printed and swallowed, so a failed save stores nothing and a failed
 * load returns null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public class SharedPrefsHelper2 {
	/**
	 * This mutable static names the file that both saveObject and loadObject use, so changing it
	 * moves later reads and writes.
	 */
	public static String FILENAME = "SP_RUN_CONFIG";

	public static void saveObject(Context context, String key, Object obj) {
		try {
			SharedPreferences.Editor mEditor = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE)
					  .edit();
			ByteArrayOutputStream stOut = new ByteArrayOutputStream();
			// For an object that is not Serializable, writeObject throws an IOException, which is
			// caught below before anything is put or committed.
			new ObjectOutputStream(stOut).writeObject(obj);
			String StrList = bytesToHexString(stOut.toByteArray());
			mEditor.putString(key, StrList);
			mEditor.commit();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static Object loadObject(Context context, String key) {
		try {
			SharedPreferences mSharedPreferences = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
			if (mSharedPreferences.contains(key)) {
				String StrList = mSharedPreferences.getString(key, "");
				if (isEmpty(StrList)) {
					return null;
				} else {
					byte[] bytes = hexToBytes(StrList);
					ByteArrayInputStream stIn = new ByteArrayInputStream(bytes);
					ObjectInputStream in = new ObjectInputStream(stIn);
					Object obj = in.readObject();
					return obj;
				}
			}
		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

		return null;
	}

	public static String bytesToHexString(byte[] src) {
		if (src == null) {
			return null;
		} else if (src.length == 0) {
			return "";
		} else {
			StringBuffer stringBuffer = new StringBuffer(src.length);

			for (int i = 0; i < src.length; ++i) {
				// The & 255 maps the signed byte to 0..255, so -1 prints as FF; values under 16
				// give one digit and get a leading 0, so 10 becomes 0A.
				String hv = Integer.toHexString(src[i] & 255);
				if (hv.length() < 2) {
					stringBuffer.append(0);
				}

				stringBuffer.append(hv.toUpperCase());
			}

			return stringBuffer.toString();
		}
	}

	public static byte[] hexToBytes(String hexString) {
		hexString = hexString.toUpperCase().trim();
		if (hexString.length() % 2 != 0) {
			return null;
		} else {
			byte[] retData = new byte[hexString.length() / 2];

			// i advances twice per pair, here and after the high digit, so i is odd at the store
			// and i / 2 is the pair's byte index.
			for (int i = 0; i < hexString.length(); ++i) {
				int start = hexString.charAt(i);
				if (start >= 48 && start <= 57) {
					start -= 48;
				} else {
					if (start < 65 || start > 70) {
						return null;
					}

					start -= 55;
				}

				start *= 16;
				++i;
				int begin = hexString.charAt(i);
				if (begin >= 48 && begin <= 57) {
					begin -= 48;
				} else {
					if (begin < 65 || begin > 70) {
						return null;
					}

					begin -= 55;
				}

				// For example, 7F gives 7*16 + 15 = 127, and FF gives 255, which the byte cast
				// turns into -1.
				begin += start;
				retData[i / 2] = (byte) begin;
			}

			return retData;
		}
	}

	public static boolean isEmpty(CharSequence str) {
		return str == null || str.length() == 0;
	}
}
