/*
 * Wraps another session output buffer and copies every write to a wire log. Each write goes to the
 * wrapped buffer first and is logged only after that, and only if the log is enabled, so a write
 * that throws is never logged. Line writes log the text with CRLF appended, encoded in the chosen
 * charset, while the wrapped buffer receives the bare line. flush and getMetrics pass straight
 * through to the wrapped buffer.
 */
package unnamed;

import cz.msebera.android.httpclient.Consts;
import cz.msebera.android.httpclient.impl.conn.Wire;
import cz.msebera.android.httpclient.io.HttpTransportMetrics;
import cz.msebera.android.httpclient.io.SessionOutputBuffer;
import cz.msebera.android.httpclient.util.CharArrayBuffer;

import java.io.IOException;

@Deprecated
public class LoggingSessionOutputBuffer implements SessionOutputBuffer {
    public final SessionOutputBuffer out;
    public final Wire wireLog;
    public final String charset;

    public LoggingSessionOutputBuffer(SessionOutputBuffer out, Wire wireLog, String charset) {
        this.out = out;
        this.wireLog = wireLog;
        // A null charset falls back to the ASCII constant, so the getBytes calls in the line
        // writes always get a charset name.
        this.charset = charset != null?charset: Consts.ASCII.name();
    }

    @Override
    public void flush() throws IOException {
        this.out.flush();
    }

    @Override
    public HttpTransportMetrics getMetrics() {
        return this.out.getMetrics();
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        this.out.write(b, off, len);
        // When the log is disabled this check skips both the logging and any string building.
        if(this.wireLog.enabled()) {
            this.wireLog.output(b, off, len);
        }

    }

    @Override
    public void writeLine(CharArrayBuffer buffer) throws IOException {
        this.out.writeLine(buffer);
        if(this.wireLog.enabled()) {
            // Only the first length() chars are used, because the backing array returned by
            // buffer() can be larger than its content.
            String s = new String(buffer.buffer(), 0, buffer.length()) + "\r\n";
            // getBytes throws UnsupportedEncodingException, which is an IOException, for an
            // unknown charset name; by that point the line has already been written to the wrapped
            // buffer.
            this.wireLog.output(s.getBytes(this.charset));
        }

    }

    @Override
    public void write(int b) throws IOException {
        this.out.write(b);
        if(this.wireLog.enabled()) {
            this.wireLog.output(b);
        }

    }

    @Override
    public void writeLine(String s) throws IOException {
        this.out.writeLine(s);
        if(this.wireLog.enabled()) {
            String tmp = s + "\r\n";
            this.wireLog.output(tmp.getBytes(this.charset));
        }

    }

    @Override
    public void write(byte[] b) throws IOException {
        this.out.write(b);
        if(this.wireLog.enabled()) {
            this.wireLog.output(b);
        }

    }
}
