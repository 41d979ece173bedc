/*
 * Streams a file as an HTTP request body. The declared length is the file's size on disk, and
 * writeTo copies the whole file into the sink.
 */
package unnamed;

import okio.Okio;

import okhttp3.internal.Util;

import okhttp3.MediaType;

import java.io.File;
import java.io.IOException;

import javax.annotation.Nullable;

import okio.BufferedSink;
import okio.Source;

public class FileRequestBody extends RequestBody {
    public final MediaType contentType;
    public final File file;

    public FileRequestBody(MediaType contentType, File file) {
        this.contentType = contentType;
        this.file = file;
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        // File.length() is read on every call and returns 0 for a file that does not exist.
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // source starts as null so the finally block can still run when opening the file fails;
        // closeQuietly ignores a null argument.
        Source source = null;
        try {
            source = Okio.source(file);
            sink.writeAll(source);
        } finally {
            Util.closeQuietly(source);
        }
    }
}
