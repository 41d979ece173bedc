package unnamed;

import java.net.ProtocolException;

/**
 * Helpers for WebSocket frame masking and close code validation.
 */
public final class WebSocketUtil {
	/** XORs the first byteCount bytes of in with the mask key, starting at maskKeyOffset in the key. */
	public static void xorMask(byte[] in, long byteCount, byte[] maskKey, long maskKeyOffset) {
	int maskKeyLength = maskKey.length;
	for (int i = 0; i < byteCount; i++, maskKeyOffset++) {
		// The key index wraps around the key, so a 4-byte key at offset 6 starts from key byte 2.
		int keyIndex = (int) (maskKeyOffset % maskKeyLength);
		in[i] = (byte) (in[i] ^ maskKey[keyIndex]);
	}
	}

	public static void checkCloseCode(int code, final boolean empty) throws ProtocolException {
	String error = null;
	if (code < 1000 || code >= 5000) {
		error = "Code must be in range [1000,5000): " + code;
	} else if ((code >= 1004 && code <= 1006) || (code >= 1012 && code <= 2999)) {
		error = "Code " + code + " is reserved and may not be used.";
	}
	if (error != null) {
		// The empty flag only picks the exception type, not whether the code is rejected.
		if (empty) {
			throw new IllegalArgumentException(error);
		}
		throw new ProtocolException(error);
	}
	}

}
