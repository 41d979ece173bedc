/*
 * Wraps a SessionInputBuffer so that every byte or line it returns is also copied to a Wire log
 * when that log is enabled. Reads, availability checks and metrics all go to the wrapped buffer
 * first. Logging only mirrors the data afterwards and never changes what the caller gets back.
 */
package unnamed;

import cz.msebera.android.httpclient.Consts;
import cz.msebera.android.httpclient.impl.conn.Wire;
import cz.msebera.android.httpclient.io.EofSensor;
import cz.msebera.android.httpclient.io.HttpTransportMetrics;
import cz.msebera.android.httpclient.io.SessionInputBuffer;
import cz.msebera.android.httpclient.util.CharArrayBuffer;

import java.io.IOException;

@Deprecated
public class LoggingSessionInputBuffer implements SessionInputBuffer, EofSensor{
  public final SessionInputBuffer in;
  public final Wire wireLog;
  public final String charset;
  public final EofSensor eofSensor;

  public LoggingSessionInputBuffer(final SessionInputBuffer in,
                                   final Wire wireLog,final String charset) {
    super();
    this.in = in;
    // An end-of-stream check is possible only when the wrapped buffer is itself an EofSensor;
    // otherwise isEof reports false.
    this.eofSensor = in instanceof EofSensor ? (EofSensor) in : null;
    this.wireLog = wireLog;
    // Lines are turned back into bytes for logging, so a charset is required; null falls back to
    // ASCII.
    this.charset = charset != null ? charset : Consts.ASCII.name();
  }

  @Override
  public boolean isDataAvailable(final int timeout) throws IOException {
    return this.in.isDataAvailable(timeout);
  }

  @Override
  public int read(final byte[] b, final int off, final int len) throws IOException {
    final int l = this.in.read(b, off, len);
    if (this.wireLog.enabled()) {
      // Only positive counts are logged, so an end-of-stream result of -1 or a zero-length read
      // adds nothing to the log.
      if (l > 0) {
        this.wireLog.input(b, off, l);
      }
    }
    return l;
  }

  @Override
  public int read() throws IOException {
    final int chr = this.in.read();
    if (this.wireLog.enabled()) {
      if (chr != -1) {
        this.wireLog.input(chr);
      }
    }
    return chr;
  }

  @Override
  public int read(final byte[] b) throws IOException {
    final int l = this.in.read(b);
    if (this.wireLog.enabled()) {
      if (l > 0) {
        this.wireLog.input(b, 0, l);
      }
    }
    return l;
  }

  @Override
  public String readLine() throws IOException {
    final String s = this.in.readLine();
    if (this.wireLog.enabled()) {
      if (s != null) {
        // The returned line has no terminator, so CRLF is appended before it is logged.
        this.wireLog.input((s + "\r\n").getBytes(this.charset));
      }
    }
    return s;
  }

  @Override
  public int readLine(final CharArrayBuffer buffer) throws IOException {
    final int l = this.in.readLine(buffer);
    if (this.wireLog.enabled()) {
      if (l >= 0) {
        // The code takes the new line to be the last l chars of buffer; with 10 chars held and l =
        // 4, it covers indices 6 to 9.
        final int pos = buffer.length() - l;
        final String s = new String(buffer.buffer(), pos, l) + "\r\n";
        this.wireLog.input(s.getBytes(this.charset));
      }
    }
    return l;
  }

  @Override
  public HttpTransportMetrics getMetrics() {
    return this.in.getMetrics();
  }

  @Override
  public boolean isEof() {
    return this.eofSensor != null && this.eofSensor.isEof();
  }
}
