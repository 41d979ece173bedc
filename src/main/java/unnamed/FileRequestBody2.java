/*
 * Request body that streams a file's bytes, reporting the file's length and the media type it was
 * given.
 */
package unnamed;

import okhttp3.MediaType;

import okhttp3.internal.Util;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import java.io.File;
import java.io.IOException;

public final class FileRequestBody2 extends RequestBody2 {
   public final MediaType contentType;
   public final File file;

   public FileRequestBody2(MediaType contentType, File file) {
      this.contentType = contentType;
      this.file = file;
   }

   @Override
   public void writeTo(BufferedSink sink) throws IOException {
      // The source starts as null so that the finally block still runs closeQuietly if opening the
      // file throws, and it closes the source when writeAll fails.
      Source source = null;

      try {
         source = Okio.source(this.file);
         sink.writeAll(source);
      } finally {
         Util.closeQuietly(source);
      }

   }

   @Override
   public long contentLength() {
      // The length is read each time this is called, so it reflects the file's size at that
      // moment.
      return this.file.length();
   }

   @Override
   public MediaType contentType() {
      return this.contentType;
   }
}
