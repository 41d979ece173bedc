/*
 * Compresses a byte array with zlib deflate in memory and records the compressed length of the
 * latest call in the static byteCount.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;

public class DeflateUtil {
	public static int byteCount;
	public static byte[] deflate(byte[] b) throws IOException {
		// Null or empty input returns null instead of an empty array.
		if(b == null || b.length <= 0){
			return null;
		}
		ByteArrayOutputStream bos = null;
		Deflater deflater = new Deflater();
		deflater.setInput(b);
		deflater.finish();
		byte[] buf = new byte[8192];
		int count = 0;
		// Reset on every call, so byteCount only reflects the most recent deflate.
		DeflateUtil.byteCount = 0;
		try{
			bos = new ByteArrayOutputStream();
			// Output comes out in chunks of up to 8192 bytes; for example, 20000 compressed bytes
			// take passes of 8192, 8192 and 3616, and byteCount ends at 20000.
			while (!deflater.finished()) {
				count = deflater.deflate(buf);
				DeflateUtil.byteCount += count;
				bos.write(buf, 0, count);
			}
			deflater.end();
		}finally{
			if(bos != null){
				bos.close();
			}
		}
		byte[] result = bos.toByteArray();
		return result;
	}

}
