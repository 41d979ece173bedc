/*
 * Converts between strings and byte arrays, using ASCII unless a charset name is given. Every
 * method rejects null input through Args.notNull before converting. If ASCII is unavailable an
 * Error is thrown, while an unrecognised named charset falls back to the platform default
 * encoding.
 */
package unnamed;

import cz.msebera.android.httpclient.Consts;
import cz.msebera.android.httpclient.util.Args;

import java.io.UnsupportedEncodingException;

public final class AsciiUtils {
  public static byte[] getAsciiBytes(String data) {
    Args.notNull(data, "Input");

    try {
      return data.getBytes(Consts.ASCII.name());
    } catch (UnsupportedEncodingException e) {
      throw new Error("ASCII not supported");
    }
  }

  public static String getAsciiString(byte[] data, int offset, int length) {
    Args.notNull(data, "Input");

    try {
      return new String(data, offset, length, Consts.ASCII.name());
    } catch (UnsupportedEncodingException e) {
      throw new Error("ASCII not supported");
    }
  }

  public static byte[] getBytes(String data, String charset) {
    Args.notNull(data, "Input");
    // notEmpty rejects a null or empty charset name up front, so the catch below only handles
    // names the platform does not recognise.
    Args.notEmpty(charset, "Charset");

    try {
      return data.getBytes(charset);
    } catch (UnsupportedEncodingException e) {
      // Unknown charset: fall back to the platform default
      return data.getBytes();
    }
  }

  public static String getAsciiString(byte[] data) {
    Args.notNull(data, "Input");
    // Converts the whole array, so an empty array gives an empty string.
    return getAsciiString(data, 0, data.length);
  }

}
