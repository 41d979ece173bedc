package unnamed;

import java.io.IOException;
import java.io.InputStream;

import net.lingala.zip4j.exception.ZipException;

/**
 * Passes reads through and feeds every byte read into the entry's CRC, so the check on close
 * covers the whole entry.
 */
public class ZipEntryInputStream extends InputStream {
  public WrappedInputStream input;

  public ZipEntryInputStream(WrappedInputStream input) {
    this.input = input;
  }

  public int available() throws IOException {
    return this.input.available();
  }

  public void close() throws IOException {
    close(false);
  }

  /**
   * The stream is closed before the CRC is checked; a ZipException is rethrown as IOException with
   * only its message.
   */
  public void close(boolean skipCRCCheck) throws IOException {
    try {
      this.input.close();

      if (!skipCRCCheck && this.input.getSource() != null) {
        this.input.getSource().checkCrc();
      }
    } catch (ZipException e) {
      throw new IOException(e.getMessage());
    }
  }

  public int read() throws IOException {
    int readByte = this.input.read();
    if (readByte != -1) {
      this.input.getSource().updateCrc(readByte);
    }
    return readByte;
  }

  public int read(byte[] b) throws IOException {
    return read(b, 0, b.length);
  }

  public int read(byte[] b, int off, int len) throws IOException {
    int readLen = this.input.read(b, off, len);
    if (readLen > 0) {
      if (this.input.getSource() != null) {
        // Only the readLen bytes actually read are added, not len.
        this.input.getSource().updateCrcBytes(b, off, readLen);
      }
    }
    return readLen;
  }

  public long skip(long n) throws IOException {
    // Skipped bytes are never fed into the CRC.
    return this.input.skip(n);
  }
}
