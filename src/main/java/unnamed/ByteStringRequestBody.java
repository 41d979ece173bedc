/*
 * Request body backed by a fixed okio ByteString. Its length is the byte count, and writing copies
 * the whole content into the sink without consuming it, so the body can be written more than once.
 */
package unnamed;

import okhttp3.MediaType;

import java.io.IOException;

import javax.annotation.Nullable;

import okio.BufferedSink;
import okio.ByteString;

 public class ByteStringRequestBody extends RequestBody {

  public final MediaType contentType;
  public final ByteString content;

  public ByteStringRequestBody(MediaType contentType, ByteString content) {
   this.contentType = contentType;
   this.content = content;
  }

  @Override
  public long contentLength() throws IOException {
   return content.size();
  }

  @Nullable
  @Override
  public MediaType contentType() {
   return contentType;
  }

  @Override
  public void writeTo(BufferedSink sink) throws IOException {
    sink.write(content);
  }
 }
