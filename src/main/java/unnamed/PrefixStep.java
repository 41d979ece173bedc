/*
 * Cipher step that puts a timestamp and a random UUID, each followed by a space, in front of the
 * input bytes.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public final class PrefixStep extends CipherStep {
	public PrefixStep(CipherStep cipherStep) {
		super(cipherStep);
	}

	@Override
	public final byte[] process(byte[] input) {
		StringBuffer prefixSb = new StringBuffer();
		prefixSb.append(new SimpleDateFormat("yyyyMMdd HHmmss").format(new Date()));
		prefixSb.append(" ");
		prefixSb.append(UUID.randomUUID().toString());
		prefixSb.append(" ");
		// Expected length is 15 date characters + 1 + 36 UUID characters + 1 = 53; any other
		// length yields an empty array instead of the input.
		if (prefixSb.length() != 53) {
			return new byte[0];
		}

		byte[] prefix = AssetLoader2.toBytes(prefixSb.toString());
		byte[] result = new byte[prefix.length + input.length];
		System.arraycopy(prefix, 0, result, 0, prefix.length);
		System.arraycopy(input, 0, result, prefix.length, input.length);

		return result;
	}
}
