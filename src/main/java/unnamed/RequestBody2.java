package unnamed;

import okhttp3.MediaType;

import okhttp3.internal.Util;
import okio.BufferedSink;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public abstract class RequestBody2 {
  /** Returns the Content-Type header for this body. */
  public abstract MediaType contentType();

  /**
   * Returns the number of bytes that will be written to {@code sink} in a call
   * to {@link #writeTo}.
   */
  public abstract long contentLength() throws IOException;

  /** Writes the content of this request to {@code sink}. */
  public abstract void writeTo(BufferedSink sink) throws IOException;

  /**
   * Returns a new request body that transmits {@code content}. If {@code contentType} is non-null
   * and lacks a charset, this will use UTF-8.
   */
  public static RequestBody2 create(MediaType contentType, String content) {
    Charset charset = Util.UTF_8;
    // A null content type stays null and the text is encoded as UTF-8.
    if (contentType != null) {
      charset = contentType.charset();
      if (charset == null) {
        charset = Util.UTF_8;
        // A type without a charset gets "; charset=utf-8" appended, so the declared charset
        // matches the bytes encoded below.
        contentType = MediaType.parse(contentType + "; charset=utf-8");
      }
    }
    // content must not be null. getBytes throws NullPointerException for null.
    byte[] bytes = content.getBytes(charset);
    return create(contentType, bytes);
  }

  /** Returns a new request body that transmits {@code content}. */
  public static RequestBody2 create(final MediaType contentType, final byte[] content) {
    // A null array fails here on content.length, before the explicit null check in the overload
    // below.
    return create(contentType, content, 0, content.length);
  }

  /** Returns a new request body that transmits {@code content}. */
  public static RequestBody2 create(final MediaType contentType, final byte[] content,
      final int offset, final int byteCount) {
    if (content == null) throw new NullPointerException("content == null");
    // offset and byteCount must lie within the array, for example offset 2 and count 3 need a
    // length of at least 5.
    Util.checkOffsetAndCount(content.length, offset, byteCount);
    return new BytesRequestBody(contentType, byteCount, content, offset);
  }

  /** Returns a new request body that transmits the content of {@code file}. */
  public static RequestBody2 create(final MediaType contentType, final File file) {
    if (file == null) throw new NullPointerException("content == null");

    return new FileRequestBody2(contentType, file);
  }
}
