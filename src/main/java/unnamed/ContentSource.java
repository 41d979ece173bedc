package unnamed;

import okhttp3.internal.Util;

import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.Charset;

public class ContentSource {
    public Charset charset;
    public InputStream inputStream;
    public Reader reader;

    public ContentSource(Charset charset, InputStream inputStream, Reader reader) {
        this.charset = charset;
        this.inputStream = inputStream;
        this.reader = reader;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public Reader getReader() {
        return reader;
    }

    public boolean isUtf8() {
        // A null charset counts as UTF-8, so content with no declared charset is treated as UTF-8.
        return this.charset == null || this.charset.equals(Util.UTF_8);
    }
}
