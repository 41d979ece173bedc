package unnamed;

import okio.Buffer;

public final class WebSocketUtil2 {

  /** XORs the bytes of every segment of the cursor with the repeating mask. */
  public static void xorMask(Buffer.UnsafeCursor cursor, byte[] mask) {
    // Carried across segments, so the mask continues where the previous segment stopped rather
    // than restarting at index 0.
    int maskOffset = 0;
    // The do-while treats the cursor's current segment before calling next(), so the cursor must
    // already be positioned on data.
    do {
      byte[] buffer = cursor.data;
      for (int c = cursor.start, end = cursor.end; c < end; c++) {
        // An empty mask throws ArithmeticException on the first byte.
        int maskIndex = maskOffset % mask.length;
        buffer[c] = (byte) (buffer[c] ^ mask[maskIndex]);
        maskOffset = maskIndex + 1;
      }
    } while (cursor.next() != -1);
  }

  /** Returns the exception message for the specified close code. */
  public static String closeCodeMessage(int code) {
    if (code < 1000 || code >= 5000) {
      return "Code must be in range [1000,5000): " + code;
    }
    if ((code >= 1004 && code <= 1006) || (code >= 1012 && code <= 2999)) {
      return "Code " + code + " is reserved and may not be used.";
    }
    return null;
  }

  public static void checkCloseCode(int code) {
    String message = closeCodeMessage(code);
    if (message != null) {
      throw new IllegalArgumentException(message);
    }
  }
}
