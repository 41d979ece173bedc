package unnamed;

import java.io.IOException;

import javax.annotation.Nullable;

import okio.BufferedSink;
import okio.ByteString;

 public class ByteStringRequestBody extends RequestBody {

  public final MediaType2 contentType;
  public final ByteString content;

  public ByteStringRequestBody(MediaType2 contentType, ByteString content) {
   this.contentType = contentType;
   this.content = content;
  }

  @Override
  public long contentLength() throws IOException {
   return content.size();
  }

  @Nullable
  @Override
  public MediaType2 contentType() {
   return contentType;
  }

  @Override
  public void writeTo(BufferedSink sink) throws IOException {
    sink.write(content);
  }
 }
